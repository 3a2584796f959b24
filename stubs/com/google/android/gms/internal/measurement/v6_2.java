// Stand-in for play-services-measurement internals (not served): the holder of the long-valued upload flags; d.j() gives them.
package com.google.android.gms.internal.measurement;

public final class v6_2 {
    public static final v6_2 d = new v6_2();
    private final x6_2 flags = new x6_2();

    public Object j() {
        return flags;
    }
}
