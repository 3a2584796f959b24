// Stand-in for AdColony 4.8.0 (unserved ad SDK): registers a web view's OMID session with the ad manager.
package ads.web;

public class OmidRegistration implements Runnable {
    public final SessionManager manager;
    public final String viewId;
    public final AdBridge webView;
    public final IabSession session;
    public final int kind;

    public OmidRegistration(SessionManager manager, String viewId, AdBridge webView, IabSession session, int kind) {
        this.manager = manager;
        this.viewId = viewId;
        this.webView = webView;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
