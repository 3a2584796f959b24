// Stand-in for AdColony 4.8.0 (unserved ad SDK): a listener of controller messages. Only the members ads/web calls.
package interstitial;

import ads.web.FallbackMessage;

public interface InterstitialListener {
    void onMessage(FallbackMessage message);
}
