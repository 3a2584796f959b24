// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the worker-thread task that registers an
// event-listener wrapper with the remote service once it is connected (kind 2).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class RegisterListenerTask implements Runnable {
    public final MeasurementSdk sdk;
    public final EventListenerWrapper wrapper;
    public final int kind;

    public RegisterListenerTask(MeasurementSdk sdk, EventListenerWrapper wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            sdk.service.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(sdk.logTag, "Failed to register event listener", e);
        }
    }
}
