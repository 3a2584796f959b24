// Stand-in for a library reader opener.
package reader;

public final class ReaderOpener {
    public static void open(ReaderController.Session session, Object host) {
        session.opened = true;
    }
}
