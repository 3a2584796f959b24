// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the task that
// FirebaseAnalytics.setUserProperty posts to the SDK facade; run on its worker, it only logs the property.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class SetUserPropertyTask implements Runnable {
    private final MeasurementSdk sdk;
    private final String name;
    private final Object value;

    public SetUserPropertyTask(MeasurementSdk sdk, String origin, String name, Object value, boolean setTimestamp) {
        this.sdk = sdk;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        Log.i(sdk.logTag, "setUserProperty " + name + "=" + value);
    }
}
