/*
 * Declares how a pool stores, looks up and removes bitmaps by width, height and config, and
 * describes them or reports their size.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public interface LruPoolStrategy {
    void put(Bitmap bitmap);

    Bitmap removeLast();

    Bitmap get(int width, int height, Bitmap.Config config);

    String describe(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    String describeBitmap(Bitmap bitmap);
}
