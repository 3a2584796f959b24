// Stand-in for Firebase Crashlytics' controller with its background worker.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashlyticsController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final StringBuilder log = new StringBuilder();
}
