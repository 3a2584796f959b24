/*
 * Fires when a work item's time limit runs out. Under the WorkTimer's lock it removes the item's
 * timer entry and, only if that entry existed, removes and calls its listener.
 */
package app.work.impl;

import androidx.work.Logger;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener;

public final class TimeLimitRunnable implements Runnable {
    public final WorkTimer workTimer;
    public final WorkGenerationalId workId;

    public TimeLimitRunnable(WorkTimer workTimer, WorkGenerationalId workId) {
        this.workTimer = workTimer;
        this.workId = workId;
    }

    @Override
    public final void run() {
        synchronized (workTimer.lock) {
            // remove returns null once stopTimer or an earlier run has taken the entry, so each
            // listener fires at most once.
            if (workTimer.timers.remove(this.workId) != null) {
                Object listener = workTimer.listeners.remove(this.workId);
                if (listener != null) {
                    // The listener is told at once, on this thread.
                    ((TimeLimitExceededListener) listener).onTimeLimitExceeded(this.workId);
                }
            } else {
                Logger.get().debug("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", this.workId));
            }
        }
    }
}
