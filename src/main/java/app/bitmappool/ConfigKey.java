/*
 * Identifies a pooled entry by size and bitmap config. Equality uses Util.bothNullOrEqual, so two
 * keys with the same size and null configs match. offer returns the key to the KeyFactory that
 * created it, and toString formats through SizeConfigStore.sizeString.
 */
package app.bitmappool;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class ConfigKey implements Key {
    public Bitmap.Config config;
    public int size;

    public final KeyFactory pool;

    public ConfigKey(KeyFactory pool) {
        this.pool = pool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey other = (ConfigKey) obj;
        return size == other.size && Util.bothNullOrEqual(config, other.config);
    }

    @Override
    public final int hashCode() {
        int i = 31 * size;
        return i + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final void offer() {
        this.pool.recycle(this);
    }

    @Override
    public final String toString() {
        return SizeConfigStore.sizeString(size, config);
    }
}
