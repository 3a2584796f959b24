// Stand-in for AdColony 4.8.0 (unserved ad SDK): a reward. Only the members ads/web calls.
package com.adcolony.sdk;

public class AdColonyReward {
    public final String name;
    public final int amount;

    public AdColonyReward(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
