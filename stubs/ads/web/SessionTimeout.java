// Stand-in for AdColony 4.8.0 (unserved ad SDK): a session request timeout. Only the members ads/web calls.
package ads.web;

public class SessionTimeout implements Runnable {
    public final SessionManager manager;
    public final String sessionId;
    public final String zoneId;
    public final long timeout;

    public SessionTimeout(SessionManager manager, String sessionId, String zoneId, long timeout, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.zoneId = zoneId;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        ((java.util.Map) manager.requests).remove(sessionId);
    }
}
