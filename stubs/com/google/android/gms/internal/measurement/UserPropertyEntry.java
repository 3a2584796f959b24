// Stand-in for play-services-measurement internals (not served): a parsed user-property entry built from its raw value.
package com.google.android.gms.internal.measurement;

public final class UserPropertyEntry {
    public final RawUserProperty raw;

    public UserPropertyEntry(RawUserProperty raw) {
        this.raw = raw;
    }
}
