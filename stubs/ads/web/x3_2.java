// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the SDK's utilities: h answers a request as not filled, r marks it started, d a new
// id, f/o post on the main thread.
package ads.web;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class x3_2 {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void h(w3_2 request) {
        if (request != null) {
            o(request::b);
        }
    }

    public static void r(w3_2 request) {
    }

    public static String d() {
        return UUID.randomUUID().toString();
    }

    public static void f(Runnable task, long delayMillis) {
        main.postDelayed(task, delayMillis);
    }

    public static void o(Runnable task) {
        main.post(task);
    }
}
