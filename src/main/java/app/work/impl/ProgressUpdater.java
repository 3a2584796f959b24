package app.work.impl;

import androidx.work.impl.WorkDatabase;

/**
 * Only stores the database and executor. TAG is computed once, at class load.
 */
public final class ProgressUpdater implements z1.u {
    public static final String TAG = z1.n_2.f("WorkProgressUpdater");
    public final WorkDatabase database;
    public final l2.a_2 taskExecutor;

    public ProgressUpdater(WorkDatabase database, l2.a_2 taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
