// Stand-in for Firebase Crashlytics' BreadcrumbSource (internal name analytics.BreadcrumbSource).
package analytics;

import crashreport.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
