/*
 * A pooled 2D point: getInstance takes one from a shared pool of 32 and sets its coordinates, and
 * recycleInstance puts it back. A point's poolId is -1 while it is handed out and holds the pool's
 * id while it is stored.
 */
package app.chartutil;

public final class PointF extends Poolable {
    public float posX;
    public float posY;
    public static final ObjectPool POOL;

    public static PointF getInstance(float x, float y) {
        PointF point = (PointF) POOL.get();
        point.posX = x;
        point.posY = y;
        return point;
    }

    /** Returns the instance to the pool, doubling the pool's storage when it is full. */
    public static void recycleInstance(PointF instance) {
        ObjectPool pool = PointF.POOL;
        synchronized (pool) {
            int id = instance.poolId;
            // A poolId other than -1 means the point is already stored in a pool, so it is
            // rejected instead of being stored twice.
            if (id != -1) {
                if (id == pool.poolId) {
                    throw new IllegalArgumentException("The object passed is already stored in this pool!");
                }
                throw new IllegalArgumentException("The object to recycle already belongs to poolId " + instance.poolId
                        + ".  Object cannot belong to two different pool instances simultaneously!");
            }
            if (++pool.size >= pool.objects.length) {
                int capacity = pool.capacity;
                // E.g. with capacity 32 and size reaching 32, a 64-slot array replaces the old one
                // and the first 32 entries are copied over.
                Object[] grown = new Object[pool.capacity = capacity * 2];
                for (int i = 0; i < capacity; i++) {
                    grown[i] = pool.objects[i];
                }
                pool.objects = grown;
            }
            instance.poolId = pool.poolId;
            pool.objects[pool.size] = instance;
        }
    }

    public final Poolable createInstance() {
        return new PointF(0);
    }

    public PointF() {
    }

    public PointF(int i) {
        this.posX = 0.0F;
        this.posY = 0.0F;
    }

    static {
        PointF point = new PointF(0);
        ObjectPool objectPool;
        synchronized (ObjectPool.class) {
            objectPool = new ObjectPool(32, point);
            objectPool.poolId = ObjectPool.poolIdCounter;
            ObjectPool.poolIdCounter = objectPool.poolId + 1;
        }
        POOL = objectPool;
        // Set after construction, so the first fill makes all 32 points and later refills make
        // half of the current capacity.
        POOL.refillFactor = 0.5F;
    }
}
