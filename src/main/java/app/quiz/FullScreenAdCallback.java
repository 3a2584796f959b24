package app.quiz;

import com.pelralio.game.JogoActvity;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Kind 0 targets a JogoActvity for the rewarded ad. Other kinds target an AnswerAdLoadCallback for
 * the interstitial, as created there with kind 1.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                JogoActvity jogoActvity = (JogoActvity) obj;
                if (jogoActvity.confirmDialog.isShowing()) {
                    jogoActvity.confirmDialog.dismiss();
                }
                // A new rewarded ad is requested at once because the show callback set the field to null. Music
                // resumes only during play and only if tocar_musica allows it.
                jogoActvity.loadRewardedAd();
                if (jogoActvity.gameState.isPlaying()) {
                    boolean playMusic = jogoActvity.sharedPreferences.getBoolean("tocar_musica", true);
                    jogoActvity.gameState.soundPlayer.startMusic(playMusic);
                }
                return;
            }
            default: {
                // reload the ad once the previous one was dismissed
                JogoActvity jogoActvity = ((AnswerAdLoadCallback) obj).activity;
                // Each reload uses a fresh AnswerAdLoadCallback. That callback attaches a new
                // FullScreenAdCallback to the loaded ad, so the reload chain continues.
                app.callbacks.CallbackAdapter requestBuilder = new app.callbacks.CallbackAdapter(1);
                RewardedAd.load(jogoActvity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(requestBuilder),
                        new AnswerAdLoadCallback(jogoActvity));
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                JogoActvity jogoActvity = (JogoActvity) obj;
                Player musicPlayer = jogoActvity.gameState.soundPlayer.musicPlayer;
                if (musicPlayer != null) {
                    musicPlayer.pause();
                }
                // Clearing the field keeps the same ad object from being used twice; the dismissal then
                // requests a replacement.
                jogoActvity.rewardedAd = null;
                return;
            }
            default: {
                AnswerAdLoadCallback callback = (AnswerAdLoadCallback) obj;
                Player musicPlayer = callback.activity.gameState.soundPlayer.musicPlayer;
                if (musicPlayer != null) {
                    musicPlayer.pause();
                }
                callback.activity.answerRewardedAd = null;
                return;
            }
        }
    }

    public FullScreenAdCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {}
}
