// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the request timeout runnable of one ad id; when it runs, the id is dropped from the
// manager's maps.
package ads.web;

public class a1_2 implements Runnable {
    public final c1_2 manager;
    public final String adId;
    public final String zoneId;
    public final long timeout;
    public final int kind;

    public a1_2(c1_2 manager, String adId, String zoneId, long timeout, int kind) {
        this.manager = manager;
        this.adId = adId;
        this.zoneId = zoneId;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.a.remove(adId);
        manager.b.remove(adId);
    }
}
