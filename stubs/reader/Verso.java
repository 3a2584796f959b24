// Stand-in for a library reader opener (internal name reader.Verso).
package reader;

public final class Verso {
    public static void open(ReaderController.Session session, Object host) {
        session.opened = true;
    }
}
