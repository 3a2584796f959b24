// Stand-in for Firebase Crashlytics' queue-flush runnable (not served): flushes the queue, then counts the latch down.
package com.google.firebase.crashlytics.internal.send;

import java.util.concurrent.CountDownLatch;

public class LatchRunnable implements Runnable {
    public final ReportQueue queue;
    public final int kind;
    public final CountDownLatch latch;

    public LatchRunnable(ReportQueue queue, int kind, CountDownLatch latch) {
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
