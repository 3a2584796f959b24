// Stand-in for the default reader-mode handler of a library not identified (not served): applyMode stores the mode.
package readerui;

import readermode.Mode;
import readermode.ModeHandler;

public class DefaultModeHandler implements ModeHandler {
    public Mode mode;

    public void applyMode(Mode mode) {
        this.mode = mode;
    }
}
