// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: reports a failed ad view to its listener.
package ads.web;

public class z0_2 implements Runnable {
    public final int kind;
    public final n2.j_2 listener;

    public z0_2(int kind, n2.j_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.c();
    }
}
