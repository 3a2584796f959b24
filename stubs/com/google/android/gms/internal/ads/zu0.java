// Stand-in for a Google Mobile Ads overlay event (obfuscated gms.internal.ads.zu0): a = code,
// b = token.
package com.google.android.gms.internal.ads;

public class zu0 {
    public final int a;
    public final String b;

    public zu0(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
