// Stand-in for a Google Mobile Ads flag with its default value.
package com.google.android.gms.internal.ads;

public class AdsFlag {
    public final Object defaultValue;

    public AdsFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
