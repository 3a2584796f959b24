// Stand-in for play-services-measurement internals (the measurement script interpreter, not served): a script value; h0 is the undefined value.
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 h0 = new n_2();
}
