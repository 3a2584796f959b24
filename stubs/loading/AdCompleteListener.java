// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener (internal name loading.AdCompleteListener).
package loading;

import com.google.android.gms.internal.ads.NativeAdImpl;

public interface AdCompleteListener {
    void onNativeAdLoaded(NativeAdImpl ad);
}
