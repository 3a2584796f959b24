// Stand-in for AdColony 4.8.0 (unserved ad SDK): a holder of the session manager. Only the members ads/web calls.
package ads.web;

public class SessionHandler {
    public SessionManager sessions = new SessionManager();
}
