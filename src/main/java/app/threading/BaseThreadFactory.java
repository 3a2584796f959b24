package app.threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Default thread factory behind NamedThreadFactory: each thread runs at background priority, one
 * step more favourable, as image-loading worker threads do.
 */
public final class BaseThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable) {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
                super.run();
            }
        };
    }
}
