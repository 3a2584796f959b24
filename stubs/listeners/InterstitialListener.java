// Stand-in for AdColony 4.8.0 (unserved ad SDK): the interstitial listener. Only the members ads/web calls.
package listeners;

import ads.web.InterstitialAd;

public interface InterstitialListener {
    void dispatch(InterstitialAd ad);
}
