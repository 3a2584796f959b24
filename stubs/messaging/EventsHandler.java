// Stand-in for the measurement connector's events handler (not served): onEvents takes the triggered events.
package messaging;

public interface EventsHandler {
    void onEvents(String events);
}
