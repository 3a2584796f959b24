/*
 * Identifies a pooled array by its length and array class, and two keys match exactly when both
 * agree. Keys come from a KeyFactory, and offer hands the key back to that factory. The fields are
 * public and mutable, so a reused key can take new values.
 */
package app.bitmappool;

public final class ArrayKey implements Key {
    public int size;
    public Class<?> arrayClass;

    public final KeyFactory pool;

    public ArrayKey(KeyFactory pool) {
        this.pool = pool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ArrayKey)) {
            return false;
        }
        ArrayKey other = (ArrayKey) obj;
        return size == other.size && arrayClass == other.arrayClass;
    }

    @Override
    public final int hashCode() {
        // For example, size 4 with a null class hashes to 31 * 4 + 0 = 124.
        int i = 31 * size;
        return i + (arrayClass != null ? arrayClass.hashCode() : 0);
    }

    @Override
    public final void offer() {
        this.pool.recycle(this);
    }

    @Override
    public final String toString() {
        return "Key{size=" + size + "array=" + arrayClass + "}";
    }
}
