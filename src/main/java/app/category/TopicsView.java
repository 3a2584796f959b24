package app.category;

/**
 * Marker for the themes list fragment; CategoryAdapter keeps it as its listener.
 */
public interface TopicsView {
}
