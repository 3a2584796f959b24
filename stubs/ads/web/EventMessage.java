// Stand-in for AdColony 4.8.0 (unserved ad SDK): a named event. Only the members ads/web calls.
package ads.web;

public class EventMessage {
    public final String name;
    public final String body;

    public EventMessage(String name, String body) {
        this.name = name;
        this.body = body;
    }
}
