/*
 * Receives the load result for answerRewardedAd on JogoActvity. A failure logs the error message
 * under the activity tag, passes the error to logAdError and clears the field. A success stores
 * the ad, logs the mediation adapter class name read from its response info, and attaches a
 * FullScreenAdCallback of kind 1 that targets this callback. That callback clears answerRewardedAd
 * when the ad shows and starts the next load with a fresh instance when it is dismissed.
 */
package app.quiz;

import android.os.RemoteException;
import android.util.Log;

import com.pelralio.game.JogoActvity;
import com.google.android.gms.internal.ads.RewardedAdBinder;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.internal.client.ResponseInfoBinder;

import com.google.android.gms.ads.internal.util.client.AppLogger;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Load callback for answerRewardedAd, the rewarded ad that shows the answer. It follows
 * QuizRewardedAdLoadCallback, but also logs the error message and the response adapter, and builds
 * its own FullScreenAdCallback of kind 1.
 */
public final class AnswerAdLoadCallback extends AdLoadCallback {
    /**
     * Activity whose answerRewardedAd field this callback writes. The kind 1 FullScreenAdCallback
     * reaches the activity through this field.
     */
    public final JogoActvity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        JogoActvity jogoActvity = this.activity;
        Log.d(jogoActvity.tag, adError.getMessage());
        JogoActvity.logAdError(jogoActvity, adError);
        // With the field cleared, the reveal confirm action (QuizClickListener kind 9) shows the
        // waiting message instead of an ad.
        jogoActvity.answerRewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAd loadedAd = (RewardedAd) obj;
        JogoActvity jogoActvity = this.activity;
        jogoActvity.answerRewardedAd = loadedAd;
        StringBuilder builder = new StringBuilder("MobileAds: RewardedAd adapter class name: ");
        ResponseInfoBinder responseInfo;
        // read the response info, logging remote failures
        try {
            // The binder can be null and the remote call can throw RemoteException. Both leave
            // responseInfo null, which is still wrapped in ResponseInfo so the log line is
            // written.
            RewardedAdBinder adImpl = loadedAd.binder;
            if (adImpl != null) {
                responseInfo = adImpl.getResponseInfo();
            } else {
                responseInfo = null;
            }
        } catch (RemoteException e) {
            AppLogger.warn("#007 Could not call remote method.", e);
            responseInfo = null;
        }
        String message = builder.append(new ResponseInfo(responseInfo).getMediationAdapterClassName()).toString();
        Log.d(jogoActvity.tag, message);
        RewardedAd answerRewardedAd = jogoActvity.answerRewardedAd;
        // The callback holds this object, not the activity, and reaches the activity through the
        // activity field.
        FullScreenAdCallback callback = new FullScreenAdCallback(this, 1);
        answerRewardedAd.callbackHolder.fullScreenContentCallback = callback;
    }

    public AnswerAdLoadCallback(JogoActvity activity) {
        super();
        this.activity = activity;
    }
}
