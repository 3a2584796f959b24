// Stand-in for a reader opener of a library not identified (not served): open marks the session opened.
package reader;

public final class ReaderOpener {
    public static void open(ReaderController.Session session, Object host) {
        session.opened = true;
    }
}
