// Stand-in for Google Mobile Ads AdLoadCallback, the load callback of interstitial and rewarded ads.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdLoaded(Object ad) {}
}
