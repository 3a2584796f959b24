// Stand-in for the Google Mobile Ads interstitial implementation: binder is its ad-manager binder.
// The stand-in SDK never creates one, since every load fails.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.internal.client.AdManagerBinder;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdImpl extends InterstitialAd {
    public AdManagerBinder binder;

    @Override
    public void show(Activity activity) {
    }
}
