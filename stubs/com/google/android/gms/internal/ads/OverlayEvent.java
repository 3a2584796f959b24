// Stand-in for a Google Mobile Ads overlay event: its code and token.
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public final int code;
    public final String token;

    public OverlayEvent(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
