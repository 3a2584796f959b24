// Stand-in for AdColony 4.8.0 (unserved ad SDK): the ad-view activity. Only the members ads/web calls.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
    public void close() {
        finish();
    }
}
