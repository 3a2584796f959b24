// Stand-in for the Google Mobile Ads RewardItem (obfuscated gms.internal.ads.ww).
package com.google.android.gms.internal.ads;

public class ww {
    public final int amount;

    public ww(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
