// Stand-in for AdColony 4.8.0 (unserved ad SDK): a content refresher run on the UI thread. Only the members ads/web calls.
package ads.web;

public class ContentBinding {
    public void refresh() {
    }
}
