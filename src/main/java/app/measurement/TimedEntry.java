/*
 * Records a name together with the elapsed-realtime clock value at construction; the cast of the
 * context clock to DefaultClock throws if that clock is of another type.
 */
package app.measurement;

import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;

public final class TimedEntry {
    public final String name;
    public final long startTime;

    public TimedEntry(ComponentContext context, String name) {
        super();
        this.name = name;
        ((DefaultClock)context.getClock()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
