// Stand-in for AdColony 4.8.0 (unserved ad SDK): the zone types. Only the members ads/web calls.
package types;

public enum ZoneType {
    INTERSTITIAL, BANNER, OTHER
}
