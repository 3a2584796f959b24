// Stand-in for Firebase Crashlytics' report model (not served): only the session's operating-system part.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class Session {
        /**
         * Public nullable fields, unlike the library's abstract builder-built value class.
         */
        public static final class OperatingSystem {
            public final Integer platform;
            public final String version;
            public final String buildVersion;
            public final Boolean jailbroken;

            public OperatingSystem(Integer platform, String version, String buildVersion, Boolean jailbroken) {
                this.platform = platform;
                this.version = version;
                this.buildVersion = buildVersion;
                this.jailbroken = jailbroken;
            }
        }
    }
}
