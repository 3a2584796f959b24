// Stand-in for AdColony 4.8.0 (unserved ad SDK): the registry of ad views. Only the members ads/web calls.
package ads.web;

import java.util.HashMap;

public class AdViewRegistry {
    public final Object lock = new Object();
    public final HashMap adViews = new HashMap();

    public void dispose(Object content) {
    }
}
