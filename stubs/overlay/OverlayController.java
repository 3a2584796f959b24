// Stand-in for the Google Mobile Ads overlay controller (internal name overlay.OverlayController).
package overlay;

import java.util.Map;

public class OverlayController {
    public String token;
    public Object payload;
    public boolean visible;

    public void dispatch(String event, Map params) {
    }
}
