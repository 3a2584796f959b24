package app.work.impl;

public final class TimeLimitRunnable implements Runnable {
    public final WorkTimer workTimer;
    public final i2.j_2 workId;

    public TimeLimitRunnable(WorkTimer workTimer, i2.j_2 workId) {
        this.workTimer = workTimer;
        this.workId = workId;
    }

    @Override
    public final void run() {
        // Removal from timers under the lock settles the race with stopTimer. Only the side that
        // removes the entry acts, so the listener fires at most once.
        synchronized (workTimer.lock) {
            if (workTimer.timers.remove(this.workId) != null) {
                Object listener = workTimer.listeners.remove(this.workId);
                if (listener != null) {
                    i2.j_2 id = this.workId;
                    c2.g_2 handler = (c2.g_2) listener;
                    z1.n_2 logger = z1.n_2.d();
                    String message = "Exceeded time limits on execution for " + id;
                    logger.a(c2.g_2.o, message);
                    // The handler's action is queued on its executor j instead of being run
                    // inline.
                    handler.j.execute(new c2.f_2(handler, 3));
                }
            } else {
                z1.n_2.d().a("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", this.workId));
            }
            return;
        }
    }
}
