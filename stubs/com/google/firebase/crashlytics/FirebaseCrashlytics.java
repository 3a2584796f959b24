// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served
// here: messages are only written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.w("FirebaseCrashlytics", String.valueOf(message));
    }
}
