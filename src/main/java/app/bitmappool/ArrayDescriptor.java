package app.bitmappool;

/**
 * Describes one kind of pooled primitive array: its element count and the pool's name for logs.
 */
public interface ArrayDescriptor {
    int getSize(Object array);

    String getName();
}
