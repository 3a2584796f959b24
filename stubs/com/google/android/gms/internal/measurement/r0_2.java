// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the worker-thread task that registers an
// event-listener wrapper with the remote service once it is connected (kind 2).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class r0_2 implements Runnable {
    public final g1_2 sdk;
    public final c1_2 wrapper;
    public final int kind;

    public r0_2(g1_2 sdk, c1_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            sdk.i.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener", e);
        }
    }
}
