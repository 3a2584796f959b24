// Stand-in for AdColony 4.8.0 (unserved ad SDK): the request timeout of one ad id: when it runs, an ad-view request (kind 0)
// or an interstitial request (kind 1) is dropped from the ad manager.
package ads.web;

public class SessionTimeout implements Runnable {
    public final SessionManager manager;
    public final String sessionId;
    public final String zoneId;
    public final long timeout;
    public final int kind;

    public SessionTimeout(SessionManager manager, String sessionId, String zoneId, long timeout, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.zoneId = zoneId;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            manager.timeouts.remove(sessionId);
            manager.listeners.remove(sessionId);
        } else {
            manager.requests.remove(sessionId);
        }
    }
}
