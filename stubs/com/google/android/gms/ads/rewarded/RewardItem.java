// Stand-in for Google Mobile Ads RewardItem.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
