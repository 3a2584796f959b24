// Stand-in for play-services-measurement internals (not served): a raw user-property value.
package com.google.android.gms.internal.measurement;

public final class y1_2 {
    public final Object value;

    public y1_2(Object value) {
        this.value = value;
    }
}
