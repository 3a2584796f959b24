// Stand-in for a Google Mobile Ads internal flag holder (obfuscated gms.internal.ads.zr).
package com.google.android.gms.internal.ads;

public class zr {
    public static final ou0 b = new ou0();
}
