// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad view entry. Only the members ads/web calls.
package ads.web;

public class AdObject {
    public String id;
    public Object content;
    public AdViewCallback callback;
}
