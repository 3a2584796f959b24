// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the screen service (zzik). Only the members ads/web calls.
package app.measurement;

public class e2_2 {
    public Object d;
    public Object h;
    public b2_2 last;

    public void t(b2_2 screen, boolean force, long timestamp) {
        this.last = screen;
    }
}
