// Stand-in for AdColony 4.8.0 (unserved ad SDK): a zone: its state (0 unknown, 1 and 2 not usable for requests) and its
// reward listener.
package com.adcolony.sdk;

public class AdColonyZone {
    public final String zoneId;
    public int state;
    public AdColonyRewardListener listener;

    public AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
