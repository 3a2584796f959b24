// Stand-in for a reader controller of a library not identified (not served): its session and host.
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
