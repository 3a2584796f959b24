// Stand-in for AdColony 4.8.0 (unserved ad SDK): a message consumer. Only the members ads/web calls.
package ads.web;

public interface MessageSink {
    void accept(AdMessage message);
}
