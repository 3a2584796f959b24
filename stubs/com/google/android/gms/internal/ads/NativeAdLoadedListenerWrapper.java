// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper (obfuscated gms.internal.ads.ci).
package com.google.android.gms.internal.ads;

public class ci {
    public final Object listener;
    public final int kind;

    public ci(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
