/*
 * Receives load results for the main rewardedAd on JogoActvity. A failure goes to logAdError and
 * clears the field. A loaded ad is stored and given the shared fullScreenCallback.
 */
package app.quiz;

import com.pelralio.game.JogoActvity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class QuizRewardedAdLoadCallback extends AdLoadCallback {
    public final JogoActvity activity;
    public final FullScreenContentCallback fullScreenCallback;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        JogoActvity activity = this.activity;
        JogoActvity.logAdError(activity, adError);
        // With the field null, kinds 3 and 8 and the result dialog show the waiting message
        // instead of an ad.
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        activity.rewardedAd = rewardedAd;
        // Attaching fullScreenCallback here ties the dismissal and show handling to every rewarded ad
        // this callback loads.
        rewardedAd.callbackHolder.fullScreenContentCallback = fullScreenCallback;
    }

    public QuizRewardedAdLoadCallback(JogoActvity activity, FullScreenAdCallback fullScreenCallback) {
        super();
        this.activity = activity;
        this.fullScreenCallback = fullScreenCallback;
    }
}
