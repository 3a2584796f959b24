package app.callbacks;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import app.ads.AdManager;

/**
 * The one MaxAdRevenueListener of the MAX interstitials (Splash and ActivityMain). Kind 6 logs the
 * paid revenue of an ad; the "ad_impression" event itself is sent by the MAX listeners on display.
 */
public final class AdRevenueCallback implements MaxAdRevenueListener {
    public final AdManager manager;
    public final int kind;

    public AdRevenueCallback(AdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        switch (this.kind) {
            case 6:
                Log.d(this.manager.tag, "MAX receita: " + ad.getRevenue() + " USD (" + ad.getRevenuePrecision() + ") " + ad.getNetworkName());
                return;
            default:
                return;
        }
    }
}
