// Stand-in for AdColony 4.8.0 (unserved ad SDK): the zone types. Only the members ads/web calls.
package com.adcolony.sdk;

public enum ZoneType {
    INTERSTITIAL, BANNER, OTHER
}
