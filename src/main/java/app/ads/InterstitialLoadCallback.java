package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import com.google.android.gms.ads.internal.client.AdManagerBinder;
import com.google.android.gms.ads.internal.client.FullScreenContentCallbackBinder;
import com.google.android.gms.ads.internal.client.ResponseInfoBinder;

import com.google.android.gms.ads.internal.util.client.AppLogger;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final AdManager manager;
    public final String adUnit;
    public final Class activityClass;
    public final boolean reloadOnDismiss;
    public final boolean reloadOnFail;

    public InterstitialLoadCallback(AdManager adManager, Class activityClass, String adUnit, boolean reloadOnDismiss, boolean reloadOnFail) {
        this.manager = adManager;
        this.adUnit = adUnit;
        this.activityClass = activityClass;
        this.reloadOnDismiss = reloadOnDismiss;
        this.reloadOnFail = reloadOnFail;
    }

    // Called when the interstitial fails to load
    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        AdManager adManager = this.manager;
        AdManager.logLoadError(adManager, loadError, this.adUnit);
        // Retries happen only when enabled and while interstitialRetries is at most 3. A successful load
        // resets it to 0. The delay is 125000 ms, which is 125 s on the main thread.
        // interstitialRetries counts the retries since the last success, so at most four follow a failure.
        if (this.reloadOnFail && adManager.interstitialRetries <= 3) {
            adManager.interstitialRetries++;
            new Handler(Looper.getMainLooper()).postDelayed(new InterstitialReloader(this.manager, this.activityClass, this.adUnit, this.reloadOnFail, this.reloadOnDismiss), 125000L);
        }
        // Cleared after scheduling, which is harmless because the retry runs 125 s later.
        adManager.interstitial = null;
    }

    // Called when the interstitial has loaded
    @Override
    public final void onAdLoaded(Object loaded) {
        InterstitialAd ad = (InterstitialAd) loaded;
        AdManager adManager = this.manager;
        AdManagerBinder client = ((InterstitialAdImpl) ad).binder;
        ResponseInfoBinder responseInfo;
        // With no client, or when the remote call throws, responseInfo falls back to null.
        if (client != null) {
            try {
                responseInfo = client.getResponseInfo();
            } catch (RemoteException e) {
                AppLogger.warn("#007 Could not call remote method.", e);
                responseInfo = null;
            }
        } else {
            responseInfo = null;
        }
        Log.d(adManager.tag, "MobileAds: Interstitial carregado pela Rede: " + new ResponseInfo(responseInfo).getMediationAdapterClassName() + " ADUNIT: " + this.adUnit);
        // Reset the retry counter checked in onAdFailedToLoad so later load failures may retry again.
        adManager.interstitialRetries = 0;
        adManager.interstitial = ad;
        // The event callback gets the same flags, so dismissal and reload behaviour carry over.
        // With a null client, no event callback is attached.
        InterstitialEventCallback callback = new InterstitialEventCallback(this.manager, this.activityClass, this.adUnit, this.reloadOnDismiss, this.reloadOnFail);
        if (client != null) {
            try {
                client.setFullScreenContentCallback(new FullScreenContentCallbackBinder(callback));
            } catch (RemoteException e) {
                AppLogger.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
