/*
 * Keeps time-limit state for each work item in the timers and listeners maps, keyed by
 * WorkGenerationalId and guarded by lock, which TimeLimitRunnable also takes.
 */
package app.work.impl;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    public final RunnableScheduler scheduler;
    public final HashMap timers = new HashMap<>();
    public final HashMap listeners = new HashMap<>();
    public final Object lock = new Object();

    public WorkTimer(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void stopTimer(WorkGenerationalId workId) {
        synchronized (lock) {
            // Without a timer entry, the listener entry is left in place.
            if (timers.remove(workId) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workId);
                listeners.remove(workId);
            }
        }
    }
}
