// Stand-in for Firebase Crashlytics' report with its session id (not served).
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsReportWithSessionId {
}
