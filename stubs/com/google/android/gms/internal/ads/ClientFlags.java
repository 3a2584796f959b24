// Stand-in for a Google Mobile Ads internal flag holder: the flag the adaptive banner size reads.
package com.google.android.gms.internal.ads;

public class ClientFlags {
    public static final ClientFlag adaptiveBannerFlag = new ClientFlag();
}
