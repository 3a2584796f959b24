// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad session. Only the members ads/web calls.
package ads.web;

public class AdSession {
    public int state;
    public String sessionId;
    public String adId;
    public String zoneId;
    public String requestId;
}
