// Stand-in for AdColony 4.8.0 (unserved ad SDK): a web-service request. Only the members ads/web calls.
package ads.web;

public class AdRequest {
    public AdMessage message;
    public AdCompletionListener listener;
    public boolean success;
    public String body = "";
    public String zoneId;
    public AdSize size;

    public AdRequest() {
    }

    public AdRequest(AdMessage message, AdCompletionListener listener) {
        this.message = message;
        this.listener = listener;
    }

    public void process(FallbackMessage json) {
    }
}
