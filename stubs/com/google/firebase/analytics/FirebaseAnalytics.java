// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served here:
// events are only written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.internal.measurement.MeasurementSdk;

/**
 * Singleton analytics entry point whose logEvent only writes the event name and bundle to the log
 * under tag FA, unlike Firebase Analytics, which records events for upload.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** The measurement SDK facade that inlined callers post their tasks to. */
    public final MeasurementSdk sdk = new MeasurementSdk();

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String CONTENT_TYPE = "content_type";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String LEVEL_NAME = "level_name";
        public static final String SCORE = "score";
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
        public static final String SHARE = "share";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String LEVEL_END = "level_end";
        public static final String POST_SCORE = "post_score";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FA", "logEvent " + name + " " + params);
    }
}
