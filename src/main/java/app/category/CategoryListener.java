package app.category;

/**
 * Marker for the topic verses fragment; CategoryDetailAdapter keeps it as its listener.
 */
public interface CategoryListener {
}
