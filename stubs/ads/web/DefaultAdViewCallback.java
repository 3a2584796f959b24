// Stand-in for AdColony 4.8.0 (unserved ad SDK): the default ad-view callback. Only the members ads/web calls.
package ads.web;

public class DefaultAdViewCallback implements AdViewCallback {
    public void onDestroyed() {
    }
}
