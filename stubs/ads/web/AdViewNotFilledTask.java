// Stand-in for AdColony 4.8.0 (unserved ad SDK): reports a failed ad view to its listener.
package ads.web;

public class AdViewNotFilledTask implements Runnable {
    public final int kind;
    public final n2.j_2 listener;

    public AdViewNotFilledTask(int kind, n2.j_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.c();
    }
}
