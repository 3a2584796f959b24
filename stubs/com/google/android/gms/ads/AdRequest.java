// Stand-in for Google Mobile Ads AdRequest, built from a request builder.
package com.google.android.gms.ads;

public class AdRequest {
    public final Object builder;

    public AdRequest(Object builder) {
        this.builder = builder;
    }
}
