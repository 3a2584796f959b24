// Stand-in for play-services-measurement internals (not served): the PendingIntent flags (immutable from API 23).
package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;
import android.os.Build;

public final class c0_2 {
    public static final int a = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
}
