// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the scheduler's short-delay timer; when it
// fires it sends the upload broadcast to the measurement receiver.
package app.measurement;

import android.content.Intent;

public class UploadTimer extends TimerBase {
    public final UploadScheduler scheduler;
    public final int kind;

    public UploadTimer(UploadScheduler scheduler, MeasurementApp app, int kind) {
        super(app);
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        app.logger.verbose.log("Sending upload intent from DelayedRunnable");
        app.context.sendBroadcast(new Intent().setClassName(app.context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"));
    }
}
