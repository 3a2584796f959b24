/*
 * Runnable that repeats an interstitial load through AdManager.loadInterstitial with the unit,
 * retry flags and target activity it captured; InterstitialLoadCallback posts it after a failed
 * load.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialReloader implements Runnable {
    public final AdManager manager;
    public final String adUnit;
    public final boolean reloadOnFail;
    public final boolean reloadOnDismiss;
    public final Class activityClass;

    public InterstitialReloader(AdManager manager, Class activityClass, String adUnit, boolean reloadOnFail, boolean reloadOnDismiss) {
        this.manager = manager;
        this.adUnit = adUnit;
        this.reloadOnFail = reloadOnFail;
        this.reloadOnDismiss = reloadOnDismiss;
        this.activityClass = activityClass;
    }

    @Override
    public final void run() {
        AdManager adManager = this.manager;
        // These checks throw if the manager or ad unit is null, before any load starts.
        Intrinsics.checkNotNullParameter(adManager, "this$0");
        String unit = this.adUnit;
        Intrinsics.checkNotNullParameter(unit, "$adUnit");
        adManager.loadInterstitial(unit, this.reloadOnFail, this.reloadOnDismiss, this.activityClass);
    }
}
