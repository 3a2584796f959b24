// Stand-in for Google Play Billing's internal logging helper (com.android.billingclient:billing),
// which is not served here, under the name the app's inlined billing code calls.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p_2 {
    private p_2() {}

    /** Logs a warning. */
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
