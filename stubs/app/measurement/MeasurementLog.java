// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement log (zzeh). Only the members the code calls.
package app.measurement;

import android.util.Log;

public class MeasurementLog {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    // For DispatchTask kinds 4/5: the error channel.
    public final LogChannel error = new LogChannel(Log.ERROR);
}
