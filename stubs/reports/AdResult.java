// Stand-in for a Firebase Crashlytics report with its session id (internal name reports.AdResult).
package reports;

public class AdResult {
}
