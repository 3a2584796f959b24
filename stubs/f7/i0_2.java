// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a service-client runnable (zzjf), named f7 by the build. Only the members ads/web calls.
package f7;

import app.measurement.l2_2;

public final class i0_2 implements Runnable {
    public final l2_2 service;
    public final Object arg;
    public final int kind;

    public i0_2(l2_2 service, Object arg, int kind) {
        this.service = service;
        this.arg = arg;
        this.kind = kind;
    }

    // UMP consent (for DispatchTask kind 3): calls the update-success listener.
    public c3.g_2 successListener;

    public i0_2(g3.c_2 consentManager, int kind, c3.g_2 successListener) {
        this.service = null;
        this.arg = consentManager;
        this.kind = kind;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        if (successListener != null) {
            successListener.a();
        }
    }
}
