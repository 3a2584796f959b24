// Stand-in for AdColony 4.8.0 (unserved ad SDK): a listener for a named event. Only the members ads/web calls.
package ads.web;

public interface EventListener {
    void onEvent(EventMessage message);
}
