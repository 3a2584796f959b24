// Stand-in for Firebase Crashlytics' controller with its background worker (internal name crashreport.CrashController).
package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final StringBuilder log = new StringBuilder();
}
