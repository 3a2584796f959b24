package app.work.impl;

import g.z0_2;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = z1.n_2.f("WorkTimer");
    public final z0_2 scheduler;
    /**
     * timers and listeners are keyed by work id and guarded by lock.
     */
    public final HashMap timers = new HashMap<>();
    public final HashMap listeners = new HashMap<>();
    public final Object lock = new Object();

    public WorkTimer(z0_2 scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * The listener is dropped only if a timer was still registered. An unknown or already fired id
     * is ignored.
     */
    public final void stopTimer(i2.j_2 workId) {
        synchronized (lock) {
            if (timers.remove(workId) != null) {
                z1.n_2.d().a(TAG, "Stopping timer for " + workId);
                listeners.remove(workId);
            }
            return;
        }
    }
}
