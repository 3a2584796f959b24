package app.ads;

import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.en;

import d6.e2_2;
import d6.i0_2;
import d6.u1_2;
import d6.x1_2;

import f6.b0_2;

import kotlin.jvm.internal.Intrinsics;

import x5.l_2;
import x5.q_2;

// Mode 0 handles native ad events for an AdManager; mode 1 forwards events to a delegate listener under a lock.
public final class AdListenerAdapter extends x5.c_2 {
    /**
     * In mode 0, source is the AdManager, delegate the ad unit and container the FrameLayout. In
     * mode 1, container is the e2_2 wrapper and source is the lock.
     */
    public final int mode;
    public final Object source;
    /**
     * Not final and left null by the mode-1 constructor. Every read here is under the source lock,
     * and a null value drops the event.
     */
    public Object delegate;
    public final Object container;

    public AdListenerAdapter(AdManager adManager, String adUnit, FrameLayout layout) {
        this.mode = 0;
        this.source = adManager;
        this.delegate = adUnit;
        this.container = layout;
    }

    public AdListenerAdapter(e2_2 wrapper) {
        this.mode = 1;
        this.container = wrapper;
        // Private object used only as the monitor guarding delegate.
        this.source = new Object();
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 1:
                synchronized (this.source) {
                    x5.c_2 listener = (x5.c_2) this.delegate;
                    if (listener != null) {
                        listener.a();
                    } else {
                        // break leaves the switch and the method ends, so a missing listener
                        // simply drops the event. The other methods follow the same pattern.
                        break;
                    }
                }
                return;
            default:
                // Mode 0 ignores this event.
                return;
        }
    }

    @Override
    public final void b(l_2 loadError) {
        switch (this.mode) {
            case 0:
                AdManager.logLoadError((AdManager) this.source, loadError, (String) this.delegate);
                ((FrameLayout) this.container).setVisibility(8);
                return;
            default:
                e2_2 wrapper = (e2_2) this.container;
                u4.b_2 controller = wrapper.c;
                i0_2 client = wrapper.i;
                x1_2 info = null;
                if (client != null) {
                    try {
                        info = client.h0();
                    } catch (RemoteException e) {
                        b0_2.l("#007 Could not call remote method.", e);
                    }
                }
                // Before forwarding, the controller is updated with the client's info. Info stays
                // null when there is no client or the remote call throws.
                controller.x(info);
                synchronized (this.source) {
                    x5.c_2 listener = (x5.c_2) this.delegate;
                    if (listener != null) {
                        listener.b(loadError);
                    } else {
                        break;
                    }
                }
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.mode) {
            case 0:
                // Mode 0 only logs the impression.
                Log.i(((AdManager) this.source).tag, "MobileAds anúncio nativo Impresso");
                return;
            default:
                synchronized (this.source) {
                    x5.c_2 listener = (x5.c_2) this.delegate;
                    if (listener != null) {
                        listener.c();
                    } else {
                        break;
                    }
                }
                return;
        }
    }

    @Override
    public final void d() {
        switch (this.mode) {
            case 0:
                AdManager adManager = (AdManager) this.source;
                String tag = adManager.tag;
                k6.c_2 nativeAd = adManager.nativeAd;
                // The manager must already hold the native ad, and it must be an en instance for
                // the response lookup to work.
                Intrinsics.checkNotNull(nativeAd);
                en loadedAd = (en) nativeAd;
                u1_2 responseInfo;
                try {
                    responseInfo = loadedAd.a.d();
                } catch (RemoteException e) {
                    b0_2.h("", e);
                    // A failed remote call leaves result null, and then the log line below is
                    // skipped.
                    responseInfo = null;
                }
                q_2 result = null;
                if (responseInfo != null) {
                    result = new q_2(responseInfo);
                }
                String adUnit = (String) this.delegate;
                if (result != null) {
                    Log.d(tag, "MobileAds: NativeAd carregado pela rede: " + result.c + " ADUNIT: " + adUnit);
                }
                ((FrameLayout) this.container).setVisibility(0);
                return;
            default:
                e2_2 wrapper = (e2_2) this.container;
                u4.b_2 controller = wrapper.c;
                i0_2 client = wrapper.i;
                x1_2 info = null;
                if (client != null) {
                    try {
                        info = client.h0();
                    } catch (RemoteException e) {
                        b0_2.l("#007 Could not call remote method.", e);
                    }
                }
                // Same controller update as on load failure, so both outcomes refresh the info
                // before the delegate runs.
                controller.x(info);
                synchronized (this.source) {
                    x5.c_2 listener = (x5.c_2) this.delegate;
                    if (listener != null) {
                        listener.d();
                    } else {
                        break;
                    }
                }
                return;
        }
    }

    @Override
    public final void f() {
        switch (this.mode) {
            case 1:
                synchronized (this.source) {
                    x5.c_2 listener = (x5.c_2) this.delegate;
                    if (listener != null) {
                        listener.f();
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
                    x5.c_2 listener = (x5.c_2) this.delegate;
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
