package androidx.activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Merged delayed-runner lambda. Kind 12 reloads an AppLovin MAX interstitial (the backoff retry
 * posted by MaxInterstitialListener.onAdLoadFailed).
 */
public final class AdReloadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdReloadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                ((MaxInterstitialAd) this.target).loadAd();
                return;
            default:
                return;
        }
    }
}
