// Stand-in for Firebase Crashlytics' breadcrumb handler (internal name crashreport.BreadcrumbHandler).
package crashreport;

public class BreadcrumbHandler {
    public CrashCore core;
}
