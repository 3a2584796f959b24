// Stand-in for AdColony 4.8.0 (unserved ad SDK): the interstitial listener. Only the members the code calls.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void dispatch(AdColonyInterstitial ad);
}
