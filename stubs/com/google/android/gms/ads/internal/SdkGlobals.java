// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the SDK globals (zzt), with its UI helpers and error
// reporter. Only the members the code calls.
package com.google.android.gms.ads.internal;

import android.util.Log;

import com.google.android.gms.internal.ads.UiUtils;

public class SdkGlobals {
    public static final SdkGlobals instance = new SdkGlobals();
    public final UiUtils uiUtils = new UiUtils();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
