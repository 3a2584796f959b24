// Stand-in for the Google Mobile Ads flag list (obfuscated gms.internal.ads.le_2).
package com.google.android.gms.internal.ads;

public class le_2 {
    public static final ge_2 T8 = new ge_2(Boolean.FALSE);
}
