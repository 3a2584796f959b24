// Stand-in for the Google Mobile Ads ad-loader binder: holds the ad listener that a load reports to
// (none for the no-op stub).
package com.google.android.gms.ads.internal.client;

public class FallbackLoaderBinder {
    public final AdListenerBridge adListener;

    public FallbackLoaderBinder(AdListenerBridge adListener) {
        this.adListener = adListener;
    }

    public FallbackLoaderBinder(FallbackLoaderStub stub) {
        this.adListener = null;
    }
}
