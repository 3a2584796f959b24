// Stand-in for AdColony 4.8.0 (unserved ad SDK): ad options. Only the members ads/web calls.
package ads.web;

public class AdOptions {
    public FallbackMessage options = new FallbackMessage();
}
