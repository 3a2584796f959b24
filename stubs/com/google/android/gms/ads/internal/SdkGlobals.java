// Stand-in for the Google Mobile Ads SDK globals.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class SdkGlobals {
    public static final SdkGlobals instance = new SdkGlobals();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
