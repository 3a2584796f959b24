// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the screen (name, class, id) that
// screen events carry.
package app.measurement;

public class ScreenInfo {
    public final String name;
    public final String className;
    public final long id;

    public ScreenInfo(String name, String className, long id) {
        this.name = name;
        this.className = className;
        this.id = id;
    }
}
