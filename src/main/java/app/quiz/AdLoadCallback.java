package app.quiz;

import com.pelralio.game.JogoActvity;
import com.google.android.gms.internal.ads.zp;

import x5.l_2;

/**
 * On failure the rewarded field is set to null, so callers see no ad. On success it is stored and
 * the full-screen callback is attached in the same call.
 */
public final class AdLoadCallback extends g6.b_2 {
    public final JogoActvity activity;
    public final x6.b_2 fullScreenCallback;

    @Override
    public final void h(l_2 adError) {
        JogoActvity activity = this.activity;
        JogoActvity.logAdError(activity, adError);
        activity.rewardedAd = null;
    }

    @Override
    public final void i(Object obj) {
        zp rewardedAd = (zp) obj;
        activity.rewardedAd = rewardedAd;
        // Attaching fullScreenCallback here ties the G() and I() handling to every rewarded ad
        // this callback loads.
        rewardedAd.c.c = fullScreenCallback;
    }

    public AdLoadCallback(JogoActvity activity, FullScreenAdCallback fullScreenCallback) {
        super();
        this.activity = activity;
        this.fullScreenCallback = fullScreenCallback;
    }
}
