// Stand-in for AdColony 4.8.0 (unserved ad SDK): the queue of calls made before launch. Only the members ads/web calls.
package ads.web;

public class PendingTasks {
    public static boolean hasPending() {
        return false;
    }

    public static void runPending() {
    }
}
