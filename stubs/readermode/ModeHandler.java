// Stand-in for a library reader-mode handler (internal name readermode.ModeHandler).
package readermode;

public interface ModeHandler {
}
