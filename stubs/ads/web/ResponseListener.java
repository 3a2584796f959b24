// Stand-in for AdColony 4.8.0 (unserved ad SDK): the launch-response callback. Only the members ads/web calls.
package ads.web;

import java.util.Map;

public interface ResponseListener {
    void handleLaunchResponse(AdRequest request, AdMessage message, Map headers);
}
