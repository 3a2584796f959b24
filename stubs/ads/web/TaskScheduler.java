// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK scheduler. Only the members ads/web calls.
package ads.web;

public class TaskScheduler {
    public static void schedule(Runnable task, long delayMillis) {
        TaskExecutor.schedule(task, delayMillis);
    }
}
