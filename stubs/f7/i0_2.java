// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a service-client runnable (zzjf), named f7 by the build. Only the members ads/web calls.
package f7;

import app.measurement.l2_2;
import com.google.android.gms.internal.consent_sdk.ConsentInfoManager;
import com.google.android.ump.ConsentInformation;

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
    public ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public i0_2(ConsentInfoManager consentManager, int kind, ConsentInformation.OnConsentInfoUpdateSuccessListener successListener) {
        this.service = null;
        this.arg = consentManager;
        this.kind = kind;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        if (successListener != null) {
            successListener.onConsentInfoUpdateSuccess();
        }
    }
}
