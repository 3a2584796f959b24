// Stand-in for AdColony 4.8.0 (unserved ad SDK): the ad view listener: onRequestFilled delivers the view,
// onRequestNotFilled reports a failure; omidManager is handed to the view.
package com.adcolony.sdk;

public class AdColonyAdViewListener {
    public Object omidManager;

    public void onRequestFilled(AdColonyAdView view) {
    }

    public void onRequestNotFilled() {
    }
}
