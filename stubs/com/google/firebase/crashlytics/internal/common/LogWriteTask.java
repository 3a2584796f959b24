// Stand-in for Firebase Crashlytics' log-write task:
// appends the timestamped message to the controller's log.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

public class LogWriteTask implements Runnable {
    public final CrashlyticsController controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashlyticsController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            controller.log.append(timestamp).append(' ').append(message).append('\n');
        }
    }
}
