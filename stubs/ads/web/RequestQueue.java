// Stand-in for AdColony 4.8.0 (unserved ad SDK): the web-service queue. Only the members ads/web calls.
package ads.web;

import java.util.ArrayList;

public class RequestQueue {
    public final ArrayList<AdRequest> requests = new ArrayList<>();

    public void submit(AdRequest request) {
        requests.add(request);
    }
}
