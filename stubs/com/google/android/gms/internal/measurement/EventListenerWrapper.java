// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the remote wrapper of an OnEventListener.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener;

public class EventListenerWrapper {
    public final OnEventListener listener;

    public EventListenerWrapper(OnEventListener listener) {
        this.listener = listener;
    }
}
