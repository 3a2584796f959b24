// Stand-in for the Google Mobile Ads CSI reporter.
package com.google.android.gms.internal.ads;

import android.util.Pair;

public final class CsiReporter {
    public static void report(Object settings, Object context, String action, Pair... params) {
    }
}
