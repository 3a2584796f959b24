// Stand-in for Firebase Crashlytics' core (internal name crashreport.CrashCore).
package crashreport;

public class CrashCore {
    public long startTime = System.currentTimeMillis();
    public CrashController controller = new CrashController();
}
