// Stand-in for a reader-mode handler interface of a library not identified (not served).
package readermode;

public interface ModeHandler {
}
