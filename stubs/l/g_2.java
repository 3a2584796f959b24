// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: registers a web view's OMID session with the ad manager.
package l;

import ads.web.c1_2;
import ads.web.i0_2;
import ads.web.v0_2;

public class g_2 implements Runnable {
    public final c1_2 manager;
    public final String viewId;
    public final i0_2 webView;
    public final v0_2 session;
    public final int kind;

    public g_2(c1_2 manager, String viewId, i0_2 webView, v0_2 session, int kind) {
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
