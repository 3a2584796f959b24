// Stand-in for play-services-measurement's AppMeasurementSdk (Firebase Analytics, not served): only its event
// listener interface.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }
}
