/*
 * A pooled width and height pair with value equality: two sizes are equal when both floats compare
 * equal with ==, and the hash XORs their bit patterns. toString gives, e.g., "2.0x3.0".
 */
package app.chartutil;

public final class SizeF extends Poolable {
    public float width = 0.0F;
    public float height = 0.0F;

    public static final ObjectPool POOL;

    @Override
    public final boolean equals(Object any) {
        if(any == null)
            return false;
        else if(this == any)
            return true;
        else if(any instanceof SizeF) {
            SizeF anySize = (SizeF)any;
            return (width == anySize.width && height == anySize.height);
        }
        else
            return false;
    }

    @Override
    public final Poolable createInstance() {
        return new SizeF();
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(width) ^ Float.floatToIntBits(height);
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    public SizeF() {
    }

    static {
        SizeF sizeF = new SizeF();
        ObjectPool objectPool;
        // each pool takes the next id from the shared counter
        synchronized (ObjectPool.class) {
            objectPool = new ObjectPool(256, sizeF);
            objectPool.poolId = ObjectPool.poolIdCounter;
            ObjectPool.poolIdCounter = objectPool.poolId + 1;
        }
        POOL = objectPool;
        // The constructor's initial fill of all 256 slots ran at factor 1.0, and this halves later
        // refills to 128 while capacity is 256.
        POOL.refillFactor = 0.5F;
    }
}
