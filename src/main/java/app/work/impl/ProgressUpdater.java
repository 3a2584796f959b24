package app.work.impl;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.WorkProgressUpdater;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Stores the database and executor. TAG is computed once, at class load.
 */
public final class ProgressUpdater implements androidx.work.ProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public ProgressUpdater(WorkDatabase database, TaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }

    /** Stores the progress of a RUNNING work spec on the task thread, as WorkManager does. */
    @Override
    public ListenableFuture<Void> updateProgress(Context context, UUID id, Data data) {
        return new WorkProgressUpdater(database, taskExecutor).updateProgress(context, id, data);
    }
}
