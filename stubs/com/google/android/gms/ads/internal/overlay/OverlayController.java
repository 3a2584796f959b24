// Stand-in for the Google Mobile Ads overlay controller.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public class OverlayController {
    public String token;
    public Object payload;
    public boolean visible;

    public void dispatch(String event, Map params) {
    }
}
