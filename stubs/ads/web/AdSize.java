// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad size in dp. Only the members ads/web calls.
package ads.web;

public class AdSize {
    public int width;
    public int height;
}
