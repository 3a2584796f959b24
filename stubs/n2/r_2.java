// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: a zone: c its state (0 unknown, 1 and 2 not usable for requests).
package n2;

public class r_2 {
    public final String a;
    public int c;

    public r_2(String zoneId) {
        this.a = zoneId;
    }
}
