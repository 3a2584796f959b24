// Stand-in for play-services-measurement internals (not served): JobSchedulerCompat's reflected methods:
// a = JobScheduler.scheduleAsPackage, b = UserHandle.myUserId; null when absent.
package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;

import java.lang.reflect.Method;

public final class d0_2 {
    public static final Method a;
    public static final Method b;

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
        a = schedule;
        b = userId;
    }
}
