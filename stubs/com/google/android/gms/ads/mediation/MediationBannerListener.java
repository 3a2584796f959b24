// Stand-in for Google Mobile Ads MediationBannerListener (unserved ad SDK): the mediation banner load callback;
// onAdFailedToLoad reports a failed load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdFailedToLoad(AdError error);
}
