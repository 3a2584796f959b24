// Stand-in for AdColony 4.8.0 (unserved ad SDK): the controller heartbeat. Only the members ads/web calls.
package ads.web;

public class HeartbeatHolder {
    public boolean enabled;
    public Runnable task;
    public Object pending;
    public Object lastReply;

    public void reset() {
        task = null;
        pending = null;
    }
}
