/*
 * Base for pooled objects; a poolId of -1 means no pool holds the object.
 */
package app.chartutil;

public abstract class Poolable {
    public int poolId = -1;
    public abstract Poolable createInstance();
}
