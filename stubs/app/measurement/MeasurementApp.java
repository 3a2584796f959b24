// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement app object that
// holds the context, config, logger, clock and the component counters.
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementApp {
    public final Context context;
    public int componentCount;
    public final AtomicInteger failureCount = new AtomicInteger();
    public final AppConfig config = new AppConfig();
    public final Logger logger = new Logger();
    public final DefaultClock clock = (DefaultClock) DefaultClock.getInstance();
    public MeasurementService proxy;

    public MeasurementApp(Context context) {
        this.context = context;
    }

    /** The service that answers for the app's user; null until one is set. */
    public MeasurementService getProxy() {
        return proxy;
    }

    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
