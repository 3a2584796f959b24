// Stand-in for Google Mobile Ads NativeAd. Its loaded listener is handed the SDK's implementation.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.NativeAdImpl;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdImpl ad);
    }
}
