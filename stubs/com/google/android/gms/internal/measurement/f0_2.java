// Stand-in for play-services-measurement internals (not served): a parsed user-property entry built from its raw value.
package com.google.android.gms.internal.measurement;

public final class f0_2 {
    public final y1_2 raw;

    public f0_2(y1_2 raw) {
        this.raw = raw;
    }
}
