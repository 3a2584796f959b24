// Stand-in for AdColony 4.8.0 (unserved ad SDK): an interstitial ad. Only the members ads/web calls.
package ads.web;

public class InterstitialAd {
    public listeners.InterstitialListener listener;
    public String adId;
    public AdContainer container;
}
