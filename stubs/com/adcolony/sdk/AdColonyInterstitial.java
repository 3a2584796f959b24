// Stand-in for AdColony 4.8.0 (unserved ad SDK): an interstitial: its id, listener, zone, options and, once shown, its
// ad container. Only the members the code calls.
package com.adcolony.sdk;

import ads.web.AdContainer;

public class AdColonyInterstitial {
    public final String adId;
    public final AdColonyInterstitialListener listener;
    public final String zoneId;
    public AdColonyAdOptions adOptions;
    public AdContainer container;

    public AdColonyInterstitial(String adId, AdColonyInterstitialListener listener, String zoneId) {
        this.adId = adId;
        this.listener = listener;
        this.zoneId = zoneId;
    }
}
