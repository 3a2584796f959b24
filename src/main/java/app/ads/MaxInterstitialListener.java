/*
 * Keeps one AppLovin MAX interstitial loaded for an AdManager. Hiding the ad or failing to display
 * it triggers an immediate new load. A failed load schedules a retry on the main thread with
 * exponential backoff counted in the manager's maxInterstitialRetries, and a successful load
 * resets that counter. Each display reports an ad_impression event to Firebase Analytics with the
 * same fields as the banner listener.
 */
package app.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class MaxInterstitialListener implements MaxAdListener {
    public final AdManager manager;
    public final MaxInterstitialAd interstitial;

    public MaxInterstitialListener(AdManager adManager, MaxInterstitialAd maxInterstitialAd) {
        this.manager = adManager;
        this.interstitial = maxInterstitialAd;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // A new load is requested at once in place of the ad that failed to display.
        this.interstitial.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.manager.context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "Max");
        bundle.putString("ad_source", maxAd.getNetworkName());
        bundle.putString("ad_format", maxAd.getFormat().getLabel());
        bundle.putString("ad_unit_name", maxAd.getFormat().getDisplayName());
        bundle.putDouble("value", maxAd.getRevenue());
        bundle.putString("currency", "USD");
        bundle.putString("precision", maxAd.getRevenuePrecision());
        firebaseAnalytics.logEvent("ad_impression", bundle);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        this.interstitial.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        AdManager adManager = this.manager;
        // maxInterstitialRetries counts consecutive load failures. onAdLoaded resets it to 0.
        int attempts = adManager.maxInterstitialRetries + 1;
        adManager.maxInterstitialRetries = attempts;
        // Exponential backoff, capped at 2^6 seconds
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, attempts)));
        // The reload runs on the main looper after that delay, whatever thread this callback
        // arrives on.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.AdReloadRunnable(this.interstitial, 12), millis);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // After this reset the next failed load waits 2 seconds again.
        this.manager.maxInterstitialRetries = 0;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }
}
