package app.quiz;

import android.os.RemoteException;
import android.util.Log;

import com.pelralio.game.JogoActvity;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.zp;

import d6.u1_2;

import f6.b0_2;

import x5.l_2;
import x5.q_2;

/**
 * Load callback for interstitialAd. It follows AdLoadCallback, but also logs the error message and
 * the response adapter, and builds its own FullScreenAdCallback of kind 1.
 */
public final class AdLoadCallbackLogged extends g6.b_2 {
    public final JogoActvity activity;

    @Override
    public final void h(l_2 adError) {
        JogoActvity jogoActvity = this.activity;
        Log.d(jogoActvity.tag, adError.b);
        JogoActvity.logAdError(jogoActvity, adError);
        jogoActvity.interstitialAd = null;
    }

    @Override
    public final void i(Object obj) {
        zp loadedAd = (zp) obj;
        JogoActvity jogoActvity = this.activity;
        jogoActvity.interstitialAd = loadedAd;
        StringBuilder builder = new StringBuilder("MobileAds: RewardedAd adapter class name: ");
        u1_2 responseInfo;
        // read the response info, logging remote failures
        try {
            qp adImpl = loadedAd.a;
            if (adImpl != null) {
                responseInfo = adImpl.zzc();
            } else {
                responseInfo = null;
            }
        } catch (RemoteException e) {
            b0_2.l("#007 Could not call remote method.", e);
            responseInfo = null;
        }
        // A RemoteException or a null adImpl both leave responseInfo null, and it is still passed
        // on, so logging never stops the ad from being stored.
        String message = builder.append(new q_2(responseInfo).a()).toString();
        Log.d(jogoActvity.tag, message);
        zp interstitialAd = jogoActvity.interstitialAd;
        FullScreenAdCallback callback = new FullScreenAdCallback(this, 1);
        interstitialAd.c.c = callback;
    }

    public AdLoadCallbackLogged(JogoActvity activity) {
        super();
        this.activity = activity;
    }
}
