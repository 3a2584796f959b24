// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the background executor holder; a the executor.
package f7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class e0_2 {
    public final Executor a = Executors.newSingleThreadExecutor();
}
