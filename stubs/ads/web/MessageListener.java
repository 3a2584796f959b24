// Stand-in for AdColony 4.8.0 (unserved ad SDK): a listener for one message type. Only the members ads/web calls.
package ads.web;

public interface MessageListener {
    void handleMessage(AdMessage message);
}
