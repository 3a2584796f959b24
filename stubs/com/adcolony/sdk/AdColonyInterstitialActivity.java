// Stand-in for AdColony 4.8.0 (unserved ad SDK): the interstitial activity. Only the members ads/web calls.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
