// Stand-in for Firebase Crashlytics' log-write task (internal name crashreport.LogWriteTask):
// appends the timestamped message to the controller's log.
package crashreport;

public class LogWriteTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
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
