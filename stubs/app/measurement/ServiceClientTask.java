// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a service-client runnable (zzjf). Only the members the code calls.
package app.measurement;

import com.google.android.gms.internal.consent_sdk.ConsentInfoManager;
import com.google.android.ump.ConsentInformation;

public final class ServiceClientTask implements Runnable {
    public final ServiceClient service;
    public final Object arg;
    public final int kind;

    public ServiceClientTask(ServiceClient service, Object arg, int kind) {
        this.service = service;
        this.arg = arg;
        this.kind = kind;
    }

    // UMP consent (for DispatchTask kind 3): calls the update-success listener.
    public ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public ServiceClientTask(ConsentInfoManager consentManager, int kind, ConsentInformation.OnConsentInfoUpdateSuccessListener successListener) {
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
