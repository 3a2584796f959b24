// Stand-in for the Firebase Crashlytics queue-flush runnable (internal name worker.LatchRunnable):
// flushes the queue, then counts the latch down.
package worker;

import java.util.concurrent.CountDownLatch;

import queue.AdTask;

public class LatchRunnable implements Runnable {
    public final AdTask queue;
    public final int kind;
    public final CountDownLatch latch;

    public LatchRunnable(AdTask queue, int kind, CountDownLatch latch) {
        this.queue = queue;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        queue.flush();
        latch.countDown();
    }
}
