// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads;

public class NativeAdLoadedListenerWrapper {
    public final Object listener;
    public final int kind;

    public NativeAdLoadedListenerWrapper(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
