// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: an interstitial: id, listener, zone and options d.
package n2;

public class o_2 {
    public final String a;
    public final o9.f_2 b;
    public final String c;
    public e_2 d;

    public o_2(String adId, o9.f_2 listener, String zoneId) {
        this.a = adId;
        this.b = listener;
        this.c = zoneId;
    }
}
