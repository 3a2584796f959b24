// Stand-in for AdColony 4.8.0 (unserved ad SDK): an IAB (OMID) session. Only the members the code calls.
package ads.web;

public class IabSession {
    public int sessionType;
    public String sessionId;
}
