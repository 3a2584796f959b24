// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the holder of the loaded consent form.
package f7;

import java.util.concurrent.atomic.AtomicReference;

public class l_2 {
    public final AtomicReference b = new AtomicReference();
}
