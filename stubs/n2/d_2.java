// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the SDK state: g() whether it is ready, a its executor.
package n2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    public static boolean g() {
        return false;
    }
}
