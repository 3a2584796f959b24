/*
 * Declares a bitmap pool that stores bitmaps, returns them by width, height and config, and can be
 * trimmed to a size or cleared.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool
{
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void trimToSize(int size);

    void clearMemory();
}
