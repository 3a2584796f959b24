// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the service that keeps the current
// screen and dispatches events; dispatched events are kept in order in events.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public final MeasurementApp app;
    public final Logger logger;
    public final MeasurementWorker worker = new MeasurementWorker();
    public String userId;
    public ScreenInfo currentScreen;
    public long lastTimestamp;
    public final List<Bundle> events = new ArrayList<>();
    public final List<ScreenInfo> proxyScreens = new ArrayList<>();

    public MeasurementService(MeasurementApp app) {
        this.app = app;
        this.logger = app.logger;
    }

    public static void checkInitialized(Object component) {
        MeasurementApp.checkNotNull(component);
    }

    public String getUserId() {
        return userId;
    }

    public void prepare(ScreenInfo event) {
        this.currentScreen = event;
    }

    public void updateTimestamp(long timestamp, boolean force) {
        if (force || timestamp > this.lastTimestamp) {
            this.lastTimestamp = timestamp;
        }
    }

    /** Logs a screen_view for the screen; a null screen sends nothing. */
    public static void sendEvent(MeasurementService service, ScreenInfo event, int kind, long eventTime, boolean updated, boolean enabled) {
        if (event == null || !enabled) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("screen_name", event.name);
        params.putString("screen_class", event.className);
        params.putLong("screen_id", event.id);
        service.dispatch("auto", "screen_view", eventTime, params, updated, true, kind != 0, null);
    }

    public static void sendToProxy(MeasurementService service, ScreenInfo event, ScreenInfo previous) {
        service.proxyScreens.add(event);
    }

    public void dispatch(String origin, String name, long timestamp, Bundle parameters, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String extra) {
        Bundle event = new Bundle(parameters == null ? new Bundle() : parameters);
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_t", timestamp);
        events.add(event);
        logger.verbose.logWithValue(name, "Logging event, origin " + origin);
    }
}
