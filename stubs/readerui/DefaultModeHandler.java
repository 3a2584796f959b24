// Stand-in for a library default mode handler (internal name readerui.DefaultModeHandler).
package readerui;

import readermode.Mode;
import readermode.ModeHandler;

public class DefaultModeHandler implements ModeHandler {
    public Mode mode;

    public void applyMode(Mode mode) {
        this.mode = mode;
    }
}
