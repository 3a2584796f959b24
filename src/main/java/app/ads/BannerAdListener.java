package app.ads;

import android.util.Log;

import x5.l_2;

/**
 * Banner AdListener set by AdManager.showBanner: a load failure is logged by its code, a load and
 * an impression are only logged. Unlike AdListenerAdapter it does not touch the native ad or the
 * container.
 */
public final class BannerAdListener extends x5.c_2 {
    public final AdManager manager;
    public final String adUnit;

    public BannerAdListener(int mode, AdManager manager, String adUnit) {
        this.manager = manager;
        this.adUnit = adUnit;
    }

    @Override
    public final void b(l_2 loadError) {
        AdManager.logLoadError(this.manager, loadError, this.adUnit);
    }

    @Override
    public final void c() {
        Log.i(this.manager.tag, "MobileAds: banner impresso " + this.adUnit);
    }

    @Override
    public final void d() {
        Log.d(this.manager.tag, "MobileAds: banner carregado " + this.adUnit);
    }
}
