// Stand-in for the Google Mobile Ads signal generator.
package com.google.android.gms.internal.ads;

public class SignalGenerator {
    public Object csiSettings;
    public Object eventContext;
}
