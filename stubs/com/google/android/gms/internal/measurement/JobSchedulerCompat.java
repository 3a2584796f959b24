// Stand-in for play-services-measurement internals (not served): JobSchedulerCompat's reflected methods
// JobScheduler.scheduleAsPackage and UserHandle.myUserId; null when absent.
package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;

import java.lang.reflect.Method;

public final class JobSchedulerCompat {
    public static final Method scheduleAsPackage;
    public static final Method myUserId;

    static {
        Method schedule = null;
        Method userId = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                schedule = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, int.class, String.class);
            } catch (NoSuchMethodException ignored) {
            }
            try {
                userId = UserHandle.class.getDeclaredMethod("myUserId");
            } catch (NoSuchMethodException ignored) {
            }
        }
        scheduleAsPackage = schedule;
        myUserId = userId;
    }
}
