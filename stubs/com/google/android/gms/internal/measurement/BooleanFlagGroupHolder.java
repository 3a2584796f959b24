// Stand-in for play-services-measurement internals (not served): the holder of a boolean flag group; instance.supplier.get() gives it.
package com.google.android.gms.internal.measurement;

public final class BooleanFlagGroupHolder {
    public static final BooleanFlagGroupHolder instance = new BooleanFlagGroupHolder();
    public final PhenotypeSupplier supplier = new PhenotypeSupplier(new BooleanFlags());
}
