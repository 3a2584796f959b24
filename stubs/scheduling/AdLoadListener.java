// Stand-in for the Firebase Crashlytics report-send scheduling callback (internal name
// scheduling.AdLoadListener).
package scheduling;

public interface AdLoadListener {
    void onScheduled(Exception error);
}
