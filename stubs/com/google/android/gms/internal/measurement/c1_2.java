// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the remote wrapper of an OnEventListener.
package com.google.android.gms.internal.measurement;

import analyticsevents.OnEventListener;

public class c1_2 {
    public final OnEventListener listener;

    public c1_2(OnEventListener listener) {
        this.listener = listener;
    }
}
