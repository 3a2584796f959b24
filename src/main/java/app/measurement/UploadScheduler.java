/*
 * Schedules and cancels the trigger that starts an upload. From API 24 it uses a JobScheduler job
 * whose id comes from the package name; below that it uses an inexact repeating AlarmManager
 * broadcast, and delays under a configured minimum also start a timer. initialize must run before
 * scheduleUpload or unschedule, which both call checkInitialized; handleNetworkResult unschedules
 * after a success and reschedules after a failure.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.UserHandle;
import android.util.Log;

import com.google.android.gms.internal.common.zzd;
import com.google.android.gms.internal.measurement.JobSchedulerCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UploadScheduler extends BaseInitializableComponent {
    /**
     * May be null when the system returns no alarm service; each use checks for that.
     */
    public final AlarmManager alarmManager;
    /**
     * Cached by getJobId so scheduling and cancelling use the same id.
     */
    public Integer jobId;
    /**
     * Created on first use by getTimer.
     */
    public UploadTimer timer;

    public UploadScheduler(ComponentContext context) {
        super(context);
        this.alarmManager = (AlarmManager)((MeasurementApp)this.app).context.getSystemService("alarm");
    }

    @Override
    public final boolean onInitialize() {
        // Cancels an alarm or job left from an earlier run before anything new is scheduled.
        AlarmManager manager = this.alarmManager;
        if(manager != null) {
            manager.cancel(this.getUploadIntent());
        }

        // JobScheduler is only touched from API 24, matching the branch in scheduleUpload that
        // uses it.
        if(Build.VERSION.SDK_INT >= 24) {
            JobScheduler scheduler = (JobScheduler)((MeasurementApp)this.app).context.getSystemService("jobscheduler");
            if(scheduler != null) {
                scheduler.cancel(this.getJobId());
            }
        }

        // The value is ignored, because BaseInitializableComponent.initialize does not read it.
        return false;
    }

    /**
     * Cancels all three triggers: alarm, timer and job. The getTimer call builds a timer if none
     * exists yet.
     */
    public final void unschedule() {
        this.checkInitialized();
        MeasurementApp app = (MeasurementApp)this.app;
        Logger logger = app.logger;
        MeasurementApp.checkNotNull(logger);
        logger.info.log("Unscheduling upload");
        if(this.alarmManager != null) {
            this.alarmManager.cancel(this.getUploadIntent());
        }

        this.getTimer().cancel();
        if(Build.VERSION.SDK_INT >= 24) {
            JobScheduler scheduler = (JobScheduler)app.context.getSystemService("jobscheduler");
            if(scheduler != null) {
                scheduler.cancel(this.getJobId());
            }
        }
    }

    public final void scheduleUpload(long delayMillis) {
        this.checkInitialized();
        MeasurementApp app = (MeasurementApp)this.app;
        app.getClass();
        Context appContext = app.context;
        // A missing receiver or service only produces a warning; scheduling continues anyway.
        if(!ManifestChecks.isReceiverEnabled(appContext)) {
            Logger logger = app.logger;
            MeasurementApp.checkNotNull(logger);
            logger.warning.log("Receiver not registered/enabled");
        }

        if(!ManifestChecks.isServiceEnabled(appContext)) {
            Logger logger = app.logger;
            MeasurementApp.checkNotNull(logger);
            logger.warning.log("Service not registered/enabled");
        }

        // Clearing first leaves at most one pending trigger of each kind after this call.
        this.unschedule();
        Logger logger = app.logger;
        MeasurementApp.checkNotNull(logger);
        logger.info.logWithValue(Long.valueOf(delayMillis), "Scheduling upload, millis");
        app.clock.getClass();
        // Alarm type 2 counts from the elapsed-realtime base, so the trigger time is built from
        // SystemClock.elapsedRealtime().
        long triggerAt = SystemClock.elapsedRealtime() + delayMillis;
        app.getClass();
        // Negative flag values are clamped to 0; with a minimum of 0, no non-negative delay is
        // below it and the timer is never started here.
        long minDelay = Math.max(0L, ((Long)Flags.minDelayFlag.get(null)).longValue());
        // A delay under the minimum also starts the timer, unless it already has a non-zero
        // startTime; the job or alarm below is still set.
        if(delayMillis < minDelay) {
            boolean started = this.getTimer().startTime != 0L;
            if(!started) {
                this.getTimer().schedule(delayMillis);
            }
        }

        app.getClass();
        if(Build.VERSION.SDK_INT >= 24) {
            ComponentName component = new ComponentName(appContext, "com.google.android.gms.measurement.AppMeasurementJobService");
            int id = this.getJobId();
            PersistableBundle extras = new PersistableBundle();
            extras.putString("action", "com.google.android.gms.measurement.UPLOAD");
            // The job may run no earlier than the delay and must run by twice the delay: a delay
            // of 60000 ms gives a latency of 60000 and a deadline of 120000.
            JobInfo job = new JobInfo.Builder(id, component).setMinimumLatency(delayMillis).setOverrideDeadline(delayMillis + delayMillis).setExtras(extras).build();
            Method scheduleMethod = JobSchedulerCompat.scheduleAsPackage;
            JobScheduler scheduler = (JobScheduler)appContext.getSystemService("jobscheduler");
            scheduler.getClass();
            Method scheduleAsPackage = JobSchedulerCompat.scheduleAsPackage;
            // Schedule on behalf of the GMS package through reflection when that is available
            if(scheduleAsPackage != null && appContext.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS") == 0) {
                // The user id comes from reflection when that method exists; a missing method, a
                // null result or a failed invocation all give 0.
                Method userIdMethod = JobSchedulerCompat.myUserId;
                int userId;
                if(userIdMethod != null) {
                    try {
                        Integer result = (Integer)userIdMethod.invoke(UserHandle.class);
                        if(result != null) {
                            userId = result.intValue();
                        }
                        else {
                            userId = 0;
                        }
                    }
                    catch(IllegalAccessException | InvocationTargetException e) {
                        if(Log.isLoggable("JobSchedulerCompat", Log.ERROR)) {
                            Log.e("JobSchedulerCompat", "myUserId invocation illegal", e);
                        }

                        userId = 0;
                    }
                }
                else {
                    userId = 0;
                }

                try {
                    // The returned status is read but not acted on; only a reflection failure
                    // falls back to a plain schedule call.
                    Integer result = (Integer)scheduleAsPackage.invoke(scheduler, job, "com.google.android.gms", userId, "UploadAlarm");
                    if(result != null) {
                        result.intValue();
                    }
                }
                catch(IllegalAccessException | InvocationTargetException e) {
                    Log.e("UploadAlarm", "error calling scheduleAsPackage", e);
                    scheduler.schedule(job);
                }
            }
            else {
                scheduler.schedule(job);
            }
        }
        else if(this.alarmManager != null) {
            app.getClass();
            // The repeat interval is never shorter than the delay: a flag of 3600000 with a delay
            // of 60000 gives 3600000, and a delay of 7200000 gives 7200000.
            long interval = Math.max(((Long)Flags.intervalFlag.get(null)).longValue(), delayMillis);
            this.alarmManager.setInexactRepeating(2, triggerAt, interval, this.getUploadIntent());
        }
    }

    /**
     * The id is the String hash of "measurement" joined to the package name, so it stays the same
     * for one package, and cancel in unschedule targets the job set here.
     */
    public final int getJobId() {
        if(this.jobId == null) {
            this.jobId = "measurement".concat(String.valueOf(((MeasurementApp)this.app).context.getPackageName())).hashCode();
        }

        return this.jobId.intValue();
    }

    /**
     * Each call builds an equal broadcast intent for the same receiver and action with request
     * code 0, so the intent passed to cancel matches the one the alarm was set with.
     */
    public final PendingIntent getUploadIntent() {
        Context appContext = ((MeasurementApp)this.app).context;
        return PendingIntent.getBroadcast(appContext, 0, new Intent().setClassName(appContext, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), zzd.zza);
    }

    /**
     * Created once and reused, so schedule and cancel act on the same timer.
     */
    public final TimerBase getTimer() {
        if(this.timer == null) {
            this.timer = new UploadTimer(this, this.context.app, 1);
        }

        return this.timer;
    }

    /**
     * Result of an upload request: a 2xx answer without error drops the pending trigger, anything
     * else is logged and the upload is tried again in 15 minutes.
     */
    public final void handleNetworkResult(String url, int status, Throwable error, byte[] response, java.util.Map headers) {
        // scheduleUpload and unschedule both call checkInitialized, so this throws
        // IllegalStateException if it runs before initialize.
        Logger logger = ((MeasurementApp)this.app).logger;
        MeasurementApp.checkNotNull(logger);
        // Any error fails the upload even with a 2xx status: 204 with no error succeeds, while 199
        // or 300 fail.
        if (error == null && status >= 200 && status < 300) {
            logger.verbose.logWithArg(Integer.valueOf(status), "Upload succeeded, status");
            // A success removes every pending trigger, so no further upload runs until
            // scheduleUpload is called again.
            this.unschedule();
        } else {
            logger.warning.logWithTwoArgs(Integer.valueOf(status), "Upload failed, status, error", error);
            // scheduleUpload unschedules first, so the retry replaces any trigger that was already
            // pending.
            this.scheduleUpload(900000L);
        }
    }
}
