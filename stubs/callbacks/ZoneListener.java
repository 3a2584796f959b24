// Stand-in for AdColony 4.8.0 (unserved ad SDK): a zone listener. Only the members ads/web calls.
package callbacks;

import rewards.RewardEvent;

public interface ZoneListener {
    void onComplete();

    void onReward(RewardEvent event);
}
