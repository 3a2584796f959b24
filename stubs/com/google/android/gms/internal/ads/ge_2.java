// Stand-in for a Google Mobile Ads flag (obfuscated gms.internal.ads.ge_2) with its default value.
package com.google.android.gms.internal.ads;

public class ge_2 {
    public final Object defaultValue;

    public ge_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
