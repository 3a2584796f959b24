// Stand-in for play-services-measurement internals (not served): a boolean flag group; flag is its flag.
package com.google.android.gms.internal.measurement;

public final class BooleanFlags implements BooleanFlagGroup {
    public static final PhenotypeFlag flag = new PhenotypeFlag("measurement.boolean_flag", Boolean.FALSE);
}
