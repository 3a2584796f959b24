// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the task that
// FirebaseAnalytics.setUserProperty posts to the SDK facade; run on its worker, it only logs the property.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class x0_2 implements Runnable {
    private final g1_2 sdk;
    private final String name;
    private final Object value;

    public x0_2(g1_2 sdk, String origin, String name, Object value, boolean setTimestamp) {
        this.sdk = sdk;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        Log.i(sdk.a, "setUserProperty " + name + "=" + value);
    }
}
