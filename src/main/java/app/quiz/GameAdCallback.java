package app.quiz;

import com.pelralio.game.JogoActvity;
import com.google.android.gms.internal.ads.ww;

import x5.o_2;

/**
 * Every kind calls onRewardEarned. Kind records only the source: 0 from QuizClickListener kind 3,
 * 1 from the result dialog, 3 from restoring lives.
 */
public final class GameAdCallback implements o_2 {
    public final int kind;
    public final JogoActvity target;

    @Override
    public final void k(ww reward) {
        JogoActvity jogoActvity = this.target;
        switch (kind) {
            case 0:
                JogoActvity.onRewardEarned(jogoActvity, reward);
                return;
            case 1:
                JogoActvity.onRewardEarned(jogoActvity, reward);
                return;
            default:
                JogoActvity.onRewardEarned(jogoActvity, reward);
                return;
        }
    }

    public GameAdCallback(JogoActvity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
