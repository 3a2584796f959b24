/*
 * Runs on the devotional screen's global layout callback and loads the footer ad the first time
 * layout completes. A flag on the activity makes later layout passes return at once. The flag is
 * set before any ad work, so an exception in the ad code is not retried on the next pass. The
 * remote configuration value 'estrategia_devocional' picks the ad form: '1' a native ad, '2' and
 * '3' banners with opposite flag pairs. Any other value loads nothing while still using up the one
 * attempt.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.pelralio.ActivityDevocional;
import app.ads.AdUnitIds;

import app.ads.AdManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelralio.databinding.ActivityDevocionalBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the footer ad once, using the strategy from the remote configuration.
 */
public final class DevocionalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityDevocional activity;


    public DevocionalLayoutListener(ActivityDevocional activityDevocional) {
        this.activity = activityDevocional;
    }

    @Override
    public final void onGlobalLayout() {
        ActivityDevocional activityDevocional = this.activity;
        Intrinsics.checkNotNullParameter(activityDevocional, "this$0");
        // Setting the flag before loading means layout passes caused by the ad view itself, or by
        // later changes, return here instead of loading again.
        if (activityDevocional.adsLoaded) return;
        activityDevocional.adsLoaded = true;

        // When no value is active for this key, no case below matches and no ad is loaded.
        String estrategiaAds = FirebaseRemoteConfig.getInstance().getString("estrategia_devocional");

        // A switch on a String compares with equals, so values such as ' 1' or '01' do not match
        // '1'.
        switch (estrategiaAds) {
            case "1":
                AdManager adController0 = activityDevocional.adController;
                if (adController0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adController");
                    throw null;
                }
                ActivityDevocionalBinding binding0 = activityDevocional.binding;
                if (binding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // All three strategies target the same footer container; only the AdManager call
                // and its arguments differ.
                FrameLayout bannerContainer0 = binding0.containerBannerRodape;
                Intrinsics.checkNotNullExpressionValue(bannerContainer0, "binding.containerBannerRodape");

                // Strategy 1 loads a native ad straight into the footer container.
                adController0.loadNativeAd(
                        bannerContainer0,
                        "YOUR_BANNER_AD_UNIT_ID",
                        activityDevocional,
                        true
                );
                break;

            case "2":
                AdManager adController1 = activityDevocional.adController;
                if (adController1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adController");
                    throw null;
                }
                ActivityDevocionalBinding binding1 = activityDevocional.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout bannerContainer1 = binding1.containerBannerRodape;
                Intrinsics.checkNotNullExpressionValue(bannerContainer1, "binding.containerBannerRodape");

                // Strategy 2 passes true then false for the two boolean flags, strategy 3 passes
                // them reversed, and both pass 0 as the last argument.
                AdUnitIds request = new AdUnitIds(
                        "YOUR_AD_UNIT_ID");
                adController1.showBanner(bannerContainer1, request,
                        true,
                        false,
                        0);
                break;

            case "3":
                AdManager adController2 = activityDevocional.adController;
                if (adController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adController");
                    throw null;
                }
                ActivityDevocionalBinding binding2 = activityDevocional.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout bannerContainer2 = binding2.containerBannerRodape;
                Intrinsics.checkNotNullExpressionValue(bannerContainer2, "binding.containerBannerRodape");

                AdUnitIds request1 = new AdUnitIds(
                        "YOUR_AD_UNIT_ID");
                adController2.showBanner(bannerContainer2, request1,
                        false,
                        true,
                        0);
                break;
        }
    }


}
