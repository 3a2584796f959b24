// Stand-in for play-services-measurement internals (the measurement script interpreter, not served): a return value, which ends a statement list.
package com.google.android.gms.internal.measurement;

public class f_2 extends n_2 {
    public final n_2 value;

    public f_2(n_2 value) {
        this.value = value;
    }
}
