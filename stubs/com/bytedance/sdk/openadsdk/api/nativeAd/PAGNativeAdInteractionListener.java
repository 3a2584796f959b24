// Stand-in for Pangle (ByteDance) PAGNativeAdInteractionListener.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdClicked();
    void onAdShowed();
    void onAdDismissed();
}
