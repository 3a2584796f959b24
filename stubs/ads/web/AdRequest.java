// Stand-in for AdColony 4.8.0 (unserved ad SDK): a web-service request. Only the members ads/web calls.
package ads.web;

import com.adcolony.sdk.AdColonyAdSize;

public class AdRequest {
    public boolean success;
    public String body = "";
    public String zoneId;
    public AdColonyAdSize size;

    public AdRequest(AdMessage message, AdCompletionListener listener) {
    }

    public void process(JsonWrapper json) {
    }
}
