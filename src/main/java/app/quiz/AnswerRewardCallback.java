/*
 * Shows the correct answer of one question once the user earns the reward of the rewarded video;
 * the activity and question are fixed at construction.
 */
package app.quiz;

import com.pelralio.game.JogoActvity;
import com.pelralio.game.modelo.PerguntaJson;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Reward of the "show answer" video: the current question's correct answer is shown. */
public final class AnswerRewardCallback implements OnUserEarnedRewardListener {
    public final JogoActvity activity;
    public final PerguntaJson question;

    public AnswerRewardCallback(JogoActvity activity, PerguntaJson question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        activity.showMessage("Resposta certa: " + question.getCorrectAnswer());
    }
}
