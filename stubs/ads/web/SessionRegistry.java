// Stand-in for AdColony 4.8.0 (unserved ad SDK): the registry of ad sessions. Only the members ads/web calls.
package ads.web;

import java.util.concurrent.ConcurrentHashMap;

public class SessionRegistry {
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
}
