// Stand-in for Firebase Crashlytics' core.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public long startTime = System.currentTimeMillis();
    public CrashlyticsController controller = new CrashlyticsController();
}
