// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement worker thread. Only the members ads/web calls.
package app.measurement;

import android.os.Handler;
import android.os.HandlerThread;

public class MeasurementWorker {
    private Handler handler;

    public void checkState() {
    }

    public synchronized void post(Runnable task) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("Measurement Worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task);
    }
}
