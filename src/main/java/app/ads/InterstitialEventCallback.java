/*
 * Handles full-screen events of one loaded interstitial on behalf of an AdManager, using settings
 * copied from the load request. Dismissal clears the manager's interstitial, optionally moves to
 * activityClass and finishes the current screen, then optionally loads again. A show failure
 * clears the interstitial and logs a message chosen by error code, and a show only logs.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialEventCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final String adUnit;
    public final Class activityClass;
    public final boolean reloadOnDismiss;
    public final boolean reloadOnFail;

    public InterstitialEventCallback(AdManager adManager, Class activityClass, String adUnit, boolean reloadOnDismiss, boolean reloadOnFail) {
        this.manager = adManager;
        this.adUnit = adUnit;
        this.activityClass = activityClass;
        this.reloadOnDismiss = reloadOnDismiss;
        this.reloadOnFail = reloadOnFail;
    }

    // Called when the interstitial is dismissed
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager adManager = this.manager;
        Log.d(adManager.tag, "MobileAds: Interstitial fechado " + this.adUnit);
        // Clearing first means the manager holds no stale ad while the next load is pending or if
        // none is started.
        adManager.interstitial = null;
        Class<?> target = this.activityClass;
        if (target != null) {
            adManager.context.startActivity(new Intent(adManager.context, target));
            // finish follows startActivity, so the current screen is replaced by the target rather
            // than left under it.
            adManager.context.finish();
        }
        if (this.reloadOnDismiss) {
            // Passes true for the dismiss flag, which equals reloadOnDismiss inside this branch,
            // so each reloaded ad keeps reloading on dismissal.
            adManager.loadInterstitial(this.adUnit, this.reloadOnFail, true, this.activityClass);
        }
    }

    // Called when the interstitial fails to show
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdManager adManager = this.manager;
        // Cleared before the code checks, so every failure drops the ad, including codes with no
        // log line.
        adManager.interstitial = null;
        String tag = adManager.tag;
        String message = error.getMessage();
        int code = error.getCode();
        if (code == 0) {
            Log.e(tag, "MobileAds: Houve um erro interno ao exibir o anúncio: " + message);
            return;
        }
        if (code == 1) {
            Log.e(tag, "MobileAds: O anúncio ja foi exibido: " + message);
            return;
        }
        if (code == 2) {
            Log.e(tag, "MobileAds: O anúncio ainda não está pronto: " + message);
            return;
        }
        if (code == 3) {
            Log.e(tag, "MobileAds: O anúncio só pode ser exibido com o aplicativo em primeiro plano: " + message);
            return;
        }
        // Codes other than 0 to 4 return without logging; code 4 also appends the error's cause.
        if (code != 4) {
            return;
        }
        StringBuilder sb = new StringBuilder("MobileAds: O Adapter de mediação falhou ao exibir o anúncio: ");
        sb.append(message);
        sb.append(" Motivo: ");
        sb.append(error.getCause());
        Log.e(tag, sb.toString());
    }

    // Called when the interstitial is shown
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(this.manager.tag, "MobileAds: Interstitial impresso " + this.adUnit);
    }
}
