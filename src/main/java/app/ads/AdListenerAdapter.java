/*
 * Bridges ad SDK listener callbacks to two behaviors picked by the mode fixed at construction. In
 * mode 0 a native ad slot is driven directly: a failed load is logged through
 * AdManager.logLoadError and hides the container, a load logs the serving mediation adapter and
 * shows the container, an impression is logged, and closed, opened and clicked events are ignored.
 * In mode 1, load and load-failure events first push the wrapper's current video controller binder
 * into its VideoController. Every mode-1 event is then forwarded to the delegate listener while
 * holding the lock, and dropped when the delegate is null. Fields are typed Object and cast per
 * mode, so each branch relies on the constructor that set its mode.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeAdImpl;

import com.google.android.gms.ads.internal.client.AdViewCore;
import com.google.android.gms.ads.internal.client.AdManagerBinder;
import com.google.android.gms.ads.internal.client.ResponseInfoBinder;
import com.google.android.gms.ads.internal.client.VideoControllerBinder;

import com.google.android.gms.ads.internal.util.client.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

// Mode 0 handles native ad events for an AdManager; mode 1 forwards events to a delegate listener under a lock.
public final class AdListenerAdapter extends AdListener {
    /**
     * In mode 0, source is the AdManager, delegate the ad unit and container the FrameLayout. In
     * mode 1, container is the AdViewCore wrapper and source is the lock.
     */
    public final int mode;
    public final Object source;
    /**
     * The only non-final field; mode-1 branches read it inside synchronized (source), so a
     * listener assigned while holding that lock is seen by the next forwarded event.
     */
    public Object delegate;
    public final Object container;

    /**
     * Sets mode 0; the mode-0 branches cast source, delegate and container back to these three
     * types, and onAdLoaded also needs the manager's nativeAd to be set by the time the load event
     * arrives.
     */
    public AdListenerAdapter(AdManager adManager, String adUnit, FrameLayout layout) {
        this.mode = 0;
        this.source = adManager;
        this.delegate = adUnit;
        this.container = layout;
    }

    /**
     * Sets mode 1 and leaves delegate null, so events are dropped until a listener is assigned; a
     * fresh Object becomes the lock guarding that assignment.
     */
    public AdListenerAdapter(AdViewCore wrapper) {
        this.mode = 1;
        this.container = wrapper;
        this.source = new Object();
    }

    @Override
    public final void onAdClosed() {
        // Only mode 1 reacts; mode 0 falls to default and returns.
        switch (this.mode) {
            case 1:
                // The lock is held through the delegate call, so code that swaps the delegate
                // under the same lock cannot do so mid-call.
                synchronized (this.source) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClosed();
                    } else {
                        // break leaves the switch and the method then ends, the same outcome as
                        // the return after the block.
                        break;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        switch (this.mode) {
            case 0:
                // GONE removes a failed slot from layout instead of leaving empty space;
                // onAdLoaded later sets it VISIBLE again.
                AdManager.logLoadError((AdManager) this.source, loadError, (String) this.delegate);
                ((FrameLayout) this.container).setVisibility(View.GONE);
                return;
            default:
                AdViewCore wrapper = (AdViewCore) this.container;
                VideoController controller = wrapper.videoController;
                AdManagerBinder client = wrapper.binder;
                // info stays null when the wrapper has no binder or the remote call throws, and
                // setBinder(null) is still called before forwarding.
                VideoControllerBinder info = null;
                if (client != null) {
                    try {
                        info = client.getVideoController();
                    } catch (RemoteException e) {
                        AppLogger.warn("#007 Could not call remote method.", e);
                    }
                }
                controller.setBinder(info);
                synchronized (this.source) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdFailedToLoad(loadError);
                    } else {
                        break;
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                Log.i(((AdManager) this.source).tag, "MobileAds anúncio nativo Impresso");
                return;
            default:
                synchronized (this.source) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdImpression();
                    } else {
                        break;
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                AdManager adManager = (AdManager) this.source;
                String tag = adManager.tag;
                NativeAd nativeAd = adManager.nativeAd;
                // The manager must already hold the native ad, and it must be an NativeAdImpl instance for
                // the response lookup to work.
                Intrinsics.checkNotNull(nativeAd);
                NativeAdImpl loadedAd = (NativeAdImpl) nativeAd;
                ResponseInfoBinder responseInfo;
                try {
                    responseInfo = loadedAd.binder.getResponseInfo();
                } catch (RemoteException e) {
                    AppLogger.error("", e);
                    // A failed remote call leaves result null, and then the log line below is
                    // skipped.
                    responseInfo = null;
                }
                // Wrapping only a non-null binder means an ad whose binder returns no response
                // info also skips the log, not only a failed call.
                ResponseInfo result = null;
                if (responseInfo != null) {
                    result = new ResponseInfo(responseInfo);
                }
                String adUnit = (String) this.delegate;
                if (result != null) {
                    // For example, adapter class X and unit U yields "MobileAds: NativeAd
                    // carregado pela rede: X ADUNIT: U" under the manager's tag.
                    Log.d(tag, "MobileAds: NativeAd carregado pela rede: " + result.getMediationAdapterClassName() + " ADUNIT: " + adUnit);
                }
                ((FrameLayout) this.container).setVisibility(View.VISIBLE);
                return;
            default:
                // Same binder refresh as the load-failure branch, so the delegate sees an
                // up-to-date VideoController when told the ad loaded.
                AdViewCore wrapper = (AdViewCore) this.container;
                VideoController controller = wrapper.videoController;
                AdManagerBinder client = wrapper.binder;
                VideoControllerBinder info = null;
                if (client != null) {
                    try {
                        info = client.getVideoController();
                    } catch (RemoteException e) {
                        AppLogger.warn("#007 Could not call remote method.", e);
                    }
                }
                controller.setBinder(info);
                synchronized (this.source) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdLoaded();
                    } else {
                        break;
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        // Like onAdClosed, only mode 1 forwards; mode 0 ignores opens.
        switch (this.mode) {
            case 1:
                synchronized (this.source) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdOpened();
                    } else {
                        break;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 1:
                synchronized (this.source) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClicked();
                    } else {
                        break;
                    }
                }
                return;
            default:
                return;
        }
    }
}
