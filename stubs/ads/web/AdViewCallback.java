// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad-view callback. Only the members ads/web calls.
package ads.web;

public interface AdViewCallback {
}
