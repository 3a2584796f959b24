package app.bitmappool;

import android.graphics.Bitmap;

/**
 * Text form of the size-and-config keys, for example "[1024](ARGB_8888)".
 */
public final class SizeConfigStore {
    private SizeConfigStore() {
    }

    public static String sizeString(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
