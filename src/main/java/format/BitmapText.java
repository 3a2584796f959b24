package format;

import android.graphics.Bitmap;

/**
 * Text form of a bitmap's attributes, for example "[2x3], ARGB_8888".
 */
public final class BitmapText {
    private BitmapText() {
    }

    public static String attributeString(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }
}
