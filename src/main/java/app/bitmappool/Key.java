package app.bitmappool;

/**
 * A pooled lookup key: offer hands it back to the pool that made it.
 */
public interface Key {
    void offer();
}
