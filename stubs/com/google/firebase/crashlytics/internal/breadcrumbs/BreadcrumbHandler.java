// Stand-in for Firebase Crashlytics' breadcrumb handler.
package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class BreadcrumbHandler {
    public CrashlyticsCore core;
}
