package app.threading;

import android.os.Handler;

import app.tasks.RunnableWrapper;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Executor whose dispatch depends on kind. The target must match it: a WorkManagerTaskExecutor for 0, an
 * Executor for 1, and a Handler for any other value, or the cast throws ClassCastException.
 */
public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    // kind selects how target dispatches the runnable: the task executor's main thread, a wrapped executor or a plain handler
    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                // the task executor's main-thread executor posts to its main-thread handler
                ((WorkManagerTaskExecutor) target).getMainThreadExecutor().execute(runnable);
                return;
            case 1:
                ((Executor) target).execute(new RunnableWrapper(runnable));
                return;
            default:
                ((Handler) target).post(runnable);
                return;
        }
    }

    public HandlerExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
