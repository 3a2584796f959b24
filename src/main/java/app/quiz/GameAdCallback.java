/*
 * Forwards an earned reward from a shown rewarded ad to JogoActvity.onRewardEarned. Callers pass
 * kind 0 for the direct video button, 1 from the result dialog and 3 from the lives restore, and
 * each kind reaches the same static call.
 */
package app.quiz;

import com.pelralio.game.JogoActvity;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class GameAdCallback implements OnUserEarnedRewardListener {
    /**
     * Any value other than 0 or 1, such as the 3 used for restoring lives, takes the default
     * branch.
     */
    public final int kind;
    public final JogoActvity target;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        JogoActvity jogoActvity = this.target;
        switch (kind) {
            case 0:
                JogoActvity.onRewardEarned(jogoActvity, rewardItem);
                return;
            case 1:
                JogoActvity.onRewardEarned(jogoActvity, rewardItem);
                return;
            default:
                JogoActvity.onRewardEarned(jogoActvity, rewardItem);
                return;
        }
    }

    public GameAdCallback(JogoActvity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
