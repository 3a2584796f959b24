// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a service-client runnable (zzjf). Only the members the code calls.
package app.measurement;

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
    public c3.g_2 successListener;

    public ServiceClientTask(g3.c_2 consentManager, int kind, c3.g_2 successListener) {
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
