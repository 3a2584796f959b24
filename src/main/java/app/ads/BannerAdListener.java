package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Banner AdListener set by AdManager.showBanner: a load failure is logged by its code, a load and
 * an impression are only logged. Unlike AdListenerAdapter it does not touch the native ad or the
 * container.
 */
public final class BannerAdListener extends AdListener {
    public final AdManager manager;
    public final String adUnit;

    public BannerAdListener(int mode, AdManager manager, String adUnit) {
        this.manager = manager;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        AdManager.logLoadError(this.manager, loadError, this.adUnit);
    }

    @Override
    public final void onAdImpression() {
        Log.i(this.manager.tag, "MobileAds: banner impresso " + this.adUnit);
    }

    @Override
    public final void onAdLoaded() {
        Log.d(this.manager.tag, "MobileAds: banner carregado " + this.adUnit);
    }
}
