// Stand-in for play-services-measurement internals (not served): long-valued measurement flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class UploadFlags {
    public static final PhenotypeFlag F = new PhenotypeFlag("measurement.long_flag_f", 1000L);
    public static final PhenotypeFlag w = new PhenotypeFlag("measurement.long_flag_w", 100L);
    public static final PhenotypeFlag A = new PhenotypeFlag("measurement.long_flag_a", 25L);
    public static final PhenotypeFlag B = new PhenotypeFlag("measurement.long_flag_b", 500L);
    public static final PhenotypeFlag h = new PhenotypeFlag("measurement.long_flag_h", 10L);
}
