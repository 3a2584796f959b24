// Stand-in for AdColony 4.8.0 (unserved ad SDK): a feature-vector source. Only the members ads/web calls.
package ads.web;

public class DbSource {
    public String key = "";
}
