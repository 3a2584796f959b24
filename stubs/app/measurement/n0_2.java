// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement log (zzeh). Only the members ads/web calls.
package app.measurement;

import android.util.Log;

public class n0_2 {
    public final LogChannel n = new LogChannel(Log.VERBOSE);
    // For DispatchTask kinds 4/5: the error channel.
    public final LogChannel i = new LogChannel(Log.ERROR);
}
