// Stand-in for a library reader controller (internal name reader.ReaderController).
package reader;

import readermode.ModeHandler;

public class ReaderController {
    public final Session session = new Session();
    public Object host;

    public static class Session {
        public Object source;
        public ModeHandler modeHandler;
        public boolean opened;
    }
}
