/*
 * Receives AppLovin MAX banner events for an AdManager. Each display sends an ad_impression event
 * to Firebase Analytics carrying the network, format, revenue and its precision. Load success and
 * failure are only logged under the manager's tag, and the remaining callbacks only check their
 * arguments.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final AdManager manager;

    public MaxBannerListener(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // The analytics instance is looked up from the manager's context on every display instead
        // of being kept in a field.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.manager.context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "Max");
        bundle.putString("ad_source", maxAd.getNetworkName());
        // ad_format takes the format label and ad_unit_name the format's display name, so neither
        // key carries the ad unit id.
        bundle.putString("ad_format", maxAd.getFormat().getLabel());
        bundle.putString("ad_unit_name", maxAd.getFormat().getDisplayName());
        bundle.putDouble("value", maxAd.getRevenue());
        // Currency is fixed as USD and paired with the revenue double put under value.
        bundle.putString("currency", "USD");
        bundle.putString("precision", maxAd.getRevenuePrecision());
        firebaseAnalytics.logEvent("ad_impression", bundle);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        Log.e(this.manager.tag, "Falha ao mostrar anúncio: " + maxError);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Log.e(this.manager.tag, "Anúncio Carregado");
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // Empty handlers keep only the Kotlin null checks, which throw on a null ad.
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }
}
