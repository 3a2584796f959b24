// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the screen service (zzik). Only the members ads/web calls.
package app.measurement;

public class ScreenService {
    public Object runtime;
    public Object pending;
    public ScreenRecord last;

    public void setScreen(ScreenRecord screen, boolean force, long timestamp) {
        this.last = screen;
    }
}
