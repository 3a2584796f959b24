/*
 * Lets a running worker ask to be moved to the foreground. setForegroundAsync queues a kind 0
 * DispatchTask on the task thread. There the work spec is read through workSpecDao, and the
 * processor and a foreground service are started. The returned future then completes with null or
 * with the failure. The processor, executor and DAO are fixed at construction.
 */
package app.work.impl;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class ForegroundUpdater implements androidx.work.ForegroundUpdater {
    public final ForegroundProcessor processor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase database, ForegroundProcessor processor, TaskExecutor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = database.workSpecDao();
    }

    /** The work runs as DispatchTask kind 0 on the task thread; the future completes there. */
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableFuture<Void> future = SettableFuture.create();
        this.taskExecutor.executeOnTaskThread(new DispatchTask(this, future, id, foregroundInfo, context, 0));
        return future;
    }
}
