// Stand-in for play-services-measurement internals (not served): a memoizing supplier; get() returns the value.
package com.google.android.gms.internal.measurement;

public final class PhenotypeSupplier {
    private final Object value;

    public PhenotypeSupplier(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
