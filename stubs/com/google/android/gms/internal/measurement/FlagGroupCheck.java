// Stand-in for play-services-measurement internals (not served): the flag-group check run before proxy screen events; nothing to load here.
package com.google.android.gms.internal.measurement;

public final class FlagGroupCheck {
    public static void check() {
    }
}
