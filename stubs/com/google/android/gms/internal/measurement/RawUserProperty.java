// Stand-in for play-services-measurement internals (not served): a raw user-property value.
package com.google.android.gms.internal.measurement;

public final class RawUserProperty {
    public final Object value;

    public RawUserProperty(Object value) {
        this.value = value;
    }
}
