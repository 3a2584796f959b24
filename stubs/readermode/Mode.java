// Stand-in for a reader mode of a library not identified (not served).
package readermode;

public enum Mode {
    AUTO
}
