// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the ad manager: a timeouts by id, b interstitials by id, d pending views by id, f views
// by id, g the lock of d and f.
package ads.web;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class c1_2 {
    public final ConcurrentHashMap a = new ConcurrentHashMap();
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    public final ConcurrentHashMap d = new ConcurrentHashMap();
    public final HashMap f = new HashMap();
    public final Object g = new Object();
}
