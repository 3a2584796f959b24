// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad request in flight. Only the members the code calls.
package ads.web;

public class AdResponse {
    public boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }
}
