// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a screen record (name, class, id) that
// screen events carry; not the app's verse.
package app.measurement;

public class Verso {
    public final String name;
    public final String className;
    public final long id;

    public Verso(String name, String className, long id) {
        this.name = name;
        this.className = className;
        this.id = id;
    }
}
