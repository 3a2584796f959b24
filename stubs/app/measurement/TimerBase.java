// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the delayed runnable on the main
// looper: startTime is when it was scheduled, 0 when idle.
package app.measurement;

import android.os.Handler;
import android.os.Looper;

public abstract class TimerBase {
    public final MeasurementApp app;
    public volatile long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = () -> {
        startTime = 0L;
        run();
    };

    public TimerBase(MeasurementApp app) {
        this.app = app;
    }

    public abstract void run();

    public void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0L) {
            startTime = System.currentTimeMillis();
            handler.postDelayed(task, delayMillis);
        }
    }

    public void cancel() {
        startTime = 0L;
        handler.removeCallbacks(task);
    }
}
