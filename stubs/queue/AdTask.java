// Stand-in for the Firebase Crashlytics report queue (internal name queue.AdTask).
package queue;

public class AdTask {
    public void flush() {
    }
}
