/*
 * Keeps a stack of reusable objects made by a factory, where size indexes the top entry and is -1
 * when the stack is empty. get takes objects from the top and refills from the factory when the
 * stack is empty.
 */
package app.chartutil;

public final class ObjectPool{
    public Object[] objects;
    public int size;
    public float refillFactor;
    public int capacity;
    public static int poolIdCounter;
    public int poolId;

    public final Poolable factory;

    public ObjectPool(int capacity, Poolable factory) {
        if(capacity <= 0)
            throw new IllegalArgumentException("Object Pool must be instantiated with a capacity greater than 0!");

        this.capacity = capacity;
        this.objects = new Object[this.capacity];
        this.size = 0;
        this.factory = factory;
        this.refillFactor = 1.0F;
        this.refill();
    }

    public final void refill() {
        // The fill count is refillFactor times capacity, clamped to between 1 and capacity;
        // capacity 32 at 0.5 creates 16 objects and leaves size at 15.
        int amountToFill = (int)((float)this.capacity * this.refillFactor);
        if(amountToFill < 1)
            amountToFill = 1;
        else if(amountToFill > this.capacity)
            amountToFill = this.capacity;

        for(int i = 0; i < amountToFill; ++i)
            this.objects[i] = factory.createInstance();

        this.size = amountToFill - 1;
    }

    public final synchronized Poolable get() {
        if(this.size == -1 && this.refillFactor > 0.0F)
            this.refill();

        Poolable poolable = (Poolable)this.objects[this.size];
        // Marks the object as held by no pool, which recycling checks for.
        poolable.poolId = -1;
        --this.size;
        return poolable;
    }
}
