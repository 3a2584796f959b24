package app.verse.actions;

/**
 * Marker for the host activity; callers cast to ActivityMain for the calls.
 */
public interface ChapterSelectListener {
}
