// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the banner adapter; bannerAdListener is its ad view listener.
package com.jirbo.adcolony;

import com.adcolony.sdk.AdColonyAdViewListener;

public class AdColonyAdapter {
    public AdColonyAdViewListener bannerAdListener = new AdColonyAdViewListener();
}
