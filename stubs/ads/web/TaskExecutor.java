// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK executor and screen helpers. Only the members the code calls.
package ads.web;

import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class TaskExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        HANDLER.post(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void reportFailure(AdResponse response) {
    }

    public static void track(AdResponse response) {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static int getOrientation() {
        return 0;
    }

    public static int orientationCode(int orientation) {
        return orientation;
    }

    public static int getScreenX(WebClientTarget target) {
        return 0;
    }

    public static int getScreenY(WebClientTarget target) {
        return 0;
    }
}
