/*
 * Identifies a pooled bitmap by width, height and config, and equality requires all three. Keys
 * are obtained from a KeyFactory, and offer returns them to it for reuse. toString formats the
 * three attributes through BitmapText.
 */
package app.bitmappool;

import android.graphics.Bitmap;

import format.BitmapText;

public final class BitmapKey implements Key {
    public int width;
    public int height;
    public Bitmap.Config config;

    public final KeyFactory pool;

    public BitmapKey(KeyFactory pool) {
        this.pool = pool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapKey)) {
            return false;
        }
        BitmapKey other = (BitmapKey) obj;
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public final int hashCode() {
        // For example, a 100 x 50 key with a null config hashes to (3100 + 50) * 31 = 97650.
        int result = (31 * width) + height;
        int prefix = result * 31;
        Bitmap.Config bitmapConfig = config;
        return prefix + (bitmapConfig != null ? bitmapConfig.hashCode() : 0);
    }

    @Override
    public final void offer() {
        this.pool.recycle(this);
    }

    @Override
    public final String toString() {
        return BitmapText.attributeString(width, height, config);
    }
}
