// Stand-in for play-services-measurement internals (not served): a boolean flag group; a is its flag.
package com.google.android.gms.internal.measurement;

public final class m7_2 implements l7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.boolean_flag", Boolean.FALSE);
}
