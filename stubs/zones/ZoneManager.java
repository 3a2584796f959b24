// Stand-in for AdColony 4.8.0 (unserved ad SDK): the zone registry (the reward handler). Only the members ads/web calls.
package zones;

import ads.web.RewardHandler;
import java.util.HashMap;

public class ZoneManager implements RewardHandler {
    public static final HashMap<String, Zone> zones = new HashMap<>();

    public static Zone find(String zoneId) {
        return zones.get(zoneId);
    }
}
