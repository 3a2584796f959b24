// Stand-in for Firebase Crashlytics' report queue (not served).
package com.google.firebase.crashlytics.internal.send;

public class ReportQueue {
    public void flush() {
    }
}
