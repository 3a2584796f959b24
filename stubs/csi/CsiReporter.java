// Stand-in for the Google Mobile Ads CSI reporter (internal name csi.CsiReporter).
package csi;

import android.util.Pair;

public final class CsiReporter {
    public static void report(Object settings, Object context, String action, Pair... params) {
    }
}
