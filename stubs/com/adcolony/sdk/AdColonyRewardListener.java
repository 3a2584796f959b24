// Stand-in for AdColony 4.8.0 (unserved ad SDK): the reward listener of a zone. Only the members ads/web calls.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onComplete();

    void onReward(AdColonyReward reward);
}
