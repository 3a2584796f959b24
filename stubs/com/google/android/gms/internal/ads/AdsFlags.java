// Stand-in for the Google Mobile Ads flag list.
package com.google.android.gms.internal.ads;

public class AdsFlags {
    public static final AdsFlag T8 = new AdsFlag(Boolean.FALSE);
}
