// Stand-in for Google Mobile Ads LoadAdError. The stand-in SDK only ever builds code 3 (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The "no fill" error every stand-in load reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
