// Stand-in for AdColony 4.8.0 (unserved ad SDK): the zone registry (the reward handler). Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.RewardHandler;
import java.util.HashMap;

public class ZoneManager implements RewardHandler {
    public static final HashMap<String, AdColonyZone> zones = new HashMap<>();

    public static AdColonyZone find(String zoneId) {
        return zones.get(zoneId);
    }
}
