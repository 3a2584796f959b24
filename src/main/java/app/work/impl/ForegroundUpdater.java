package app.work.impl;

import androidx.work.impl.WorkDatabase;

/**
 * Holds what DispatchTask kind 0 reads: processor for foreground info and workSpecDao for the
 * spec.
 */
public final class ForegroundUpdater implements z1.g_2 {
    public final h2.a_2 processor;
    public final l2.a_2 taskExecutor;
    public final i2.t_2 workSpecDao;

    static {
        z1.n_2.f("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase database, h2.a_2 processor, l2.a_2 taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        // The DAO is taken once, at construction.
        this.workSpecDao = database.v();
    }
}
