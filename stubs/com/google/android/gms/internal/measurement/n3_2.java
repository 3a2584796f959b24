// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the client-telemetry feature (b) and the
// feature list (c) of the telemetry API.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.common.Feature;

public final class n3_2 {
    public static final Feature b = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] c = {b};
}
