// Stand-in for AdColony 4.8.0 (unserved ad SDK): the ad manager: ad containers, interstitials (listeners), pending ad-view
// requests, request timeouts, sessions and ad views (adViews, under lock). Only the members the code calls.
package ads.web;

import com.adcolony.sdk.Logger;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class SessionManager {
    public final HashMap containers = new HashMap();
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
    public final ConcurrentHashMap requests = new ConcurrentHashMap();
    public final ConcurrentHashMap timeouts = new ConcurrentHashMap();
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    public final HashMap adViews = new HashMap();
    public final Object lock = new Object();

    public void reportMissing(int origin, String sessionId) {
        Logger.log("Message for unknown ad session " + sessionId + " from module " + origin, 0, 0, false);
    }

    public void removeContainer(AdContainer container) {
        containers.remove(container.sessionId);
    }

    public void dispose(Object content) {
    }
}
