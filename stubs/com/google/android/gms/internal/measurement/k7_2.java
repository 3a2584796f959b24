// Stand-in for play-services-measurement internals (not served): the holder of a boolean flag group; d.c.j() gives it.
package com.google.android.gms.internal.measurement;

public final class k7_2 {
    public static final k7_2 d = new k7_2();
    public final PhenotypeSupplier c = new PhenotypeSupplier(new m7_2());
}
