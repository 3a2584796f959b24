/*
 * Runs one of four deferred jobs chosen by kind, each reading owner and payload as a different
 * pair of types, so the constructor arguments must match the kind. Kind 0 fetches a database query
 * result, blocking on a latch handed to an executor job, and passes it to a callback. Kind 1
 * applies consent settings only when the app info has no app id. Kind 2 applies a screen record
 * and then hands a task to the service client. Any other kind sleeps until a wall-clock time and
 * then runs the payload as a Runnable.
 */
package ads.web;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import app.measurement.ServiceClientTask;
import f7.u;
import app.measurement.ScreenRecord;
import app.measurement.ScreenService;
import app.measurement.MeasurementRuntime;
import app.measurement.ServiceClient;
import app.measurement.MeasurementLog;
import app.measurement.ConsentComponent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import com.adcolony.sdk.Logger;
import nd.r_2;
import com.adcolony.sdk.FeatureVectorQuery;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * A latch timeout in kind 0, passed through unchanged in kinds 1 and 2, and an absolute time
     * in milliseconds since the epoch in the default kind.
     */
    public final long delayMillis;

    public BackgroundTask(Object owner, Object payload, long delayMillis, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.delayMillis = delayMillis;
    }

    // Takes the first two arguments in the other order; the last int only selects this overload.
    public BackgroundTask(Object payload, Object owner, long delayMillis, int kind, int overloadMarker) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (type) {
            case 0: {
                DbQueryResult helperHolder = null;
                DbRequest request = (DbRequest) owner;
                DbCallback listener = (DbCallback) payload;

                // A request that is already completed reuses its stored result and skips the
                // database.
                if (request.completed) {
                    helperHolder = (DbQueryResult) request.result;
                } else {
                    DbHelperHolder holder = DbHelperHolder.getInstance();
                    DbSource source = (DbSource) request.source;
                    // When the holder is not ready, helperHolder stays null and the callback
                    // receives null.
                    if (holder.ready) {
                        SQLiteDatabase db = holder.database;
                        Executor executor = holder.executor;
                        helperHolder = new DbQueryResult(source.key);
                        try {
                            // This thread blocks on the latch until it is released or the wait
                            // times out.
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            DbQueryResult result = helperHolder;
                            executor.execute(
                                    new FeatureVectorQuery(source, db, result, countDownLatch, 4, 0));
                            // A positive delayMillis bounds the wait, while zero or negative waits
                            // without limit. The timed await's result is ignored, so after a
                            // timeout the callback still gets the result object, filled or not.
                            if (this.delayMillis > 0L) {
                                countDownLatch.await(this.delayMillis, TimeUnit.MILLISECONDS);
                            } else {
                                countDownLatch.await();
                            }
                        } catch (RejectedExecutionException | InterruptedException e) {
                            // A rejected submit or an interrupted wait is only logged; the
                            // callback below still runs with the result object created above.
                            PayloadHolder errorFormatter = new PayloadHolder(1);
                            errorFormatter.appendString(
                                    "ADCDbReader.calculateFeatureVectors failed with: "
                                            + e.toString());
                            Logger.log(
                                    ((StringBuilder) errorFormatter.value).toString(),
                                    0,
                                    0,
                                    true);
                        }
                    }
                }

                listener.sendOdtMessage(helperHolder);
                return;
            }
            case 1: {
                ConsentComponent component = (ConsentComponent) payload;
                Bundle consentParams = (Bundle) owner;
                // A null or empty app id passes the consent bundle on to setConsent; when an id is
                // present the bundle is dropped and only a verbose line is logged.
                if (TextUtils.isEmpty(((MeasurementRuntime) component.runtime).getAppInfo().getGoogleAppId())) {
                    component.setConsent(consentParams, 0, this.delayMillis);
                    return;
                }
                MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
                MeasurementLog log = runtime.log;
                MeasurementRuntime.checkComponent(log);
                log.verbose.log(
                        "Using developer consent only; google app id found");
                return;
            }
            case 2: {
                ScreenService screenService = (ScreenService) owner;
                ScreenRecord screen = (ScreenRecord) payload;
                screenService.setScreen(screen, false, this.delayMillis);
                // Cleared only after setScreen has run with the screen.
                screenService.pending = null;
                MeasurementRuntime runtime = (MeasurementRuntime) screenService.runtime;
                ServiceClient serviceClient = runtime.getServiceClient();
                // The client's thread and initialization checks run before the follow-up task is
                // handed to runOrQueue.
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                serviceClient.runOrQueue(new ServiceClientTask(serviceClient, null, 7));
                return;
            }
            default: {
                r_2 delayedTask = (r_2) owner;
                delayedTask.getClass();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long currentTime = System.currentTimeMillis();
                delayedTask.getClass();
                // Converting milliseconds to milliseconds leaves the value unchanged, so time is
                // plain wall-clock milliseconds.
                long time = unit.convert(currentTime, unit);
                long delay = this.delayMillis;
                // Wait until the scheduled time before running the task.
                if (delay > time) {
                    try {
                        // Example: delayMillis 1,000,500 and time 1,000,000 sleeps 500 ms; a time
                        // already past runs the payload at once.
                        Thread.sleep(delay - time);
                    } catch (InterruptedException e2) {
                        // An interrupt during the sleep restores the thread's interrupt flag and
                        // returns, so the payload never runs.
                        Thread.currentThread().interrupt();
                        u.I(e2);
                        return;
                    }
                }

                // The payload must be a Runnable; it runs on this same thread.
                r_2 scheduler = (r_2) owner;
                scheduler.getClass();
                ((Runnable) payload).run();
                return;
            }
        }
    }
}
