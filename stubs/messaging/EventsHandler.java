// Stand-in for the measurement connector's events handler (internal name messaging.EventsHandler).
package messaging;

public interface EventsHandler {
    void onEvents(String events);
}
