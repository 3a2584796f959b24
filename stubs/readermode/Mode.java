// Stand-in for a library reader mode (internal name readermode.Mode).
package readermode;

public enum Mode {
    AUTO
}
