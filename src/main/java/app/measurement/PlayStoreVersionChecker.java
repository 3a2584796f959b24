/*
 * Checks whether the installed Play Store package is recent enough for Install Referrer by reading
 * its version code through the package manager wrapper. Every failure is logged at info level and
 * reported as not compatible.
 */
package app.measurement;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PlayStoreVersionChecker {
    public final MeasurementApp app;

    public PlayStoreVersionChecker(ComponentContext context) {
        super();
        this.app = context.app;
    }

    /**
     * True only for a version code of at least 80837300; 80837299 gives false.
     */
    public final boolean isCompatible() {
        MeasurementApp app = this.app;
        int versionCode;
        try {
            PackageManagerWrapper wrapper = Wrappers.packageManager(app.context);
            // Without a wrapper there is no way to read package info, so the result is false.
            if(wrapper == null) {
                Logger logger = app.logger;
                MeasurementApp.checkNotNull(logger);
                logger.info.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }

            versionCode = wrapper.getPackageInfo("com.android.vending", 128).versionCode;
        }
        catch(Exception e) {
            Logger logger = app.logger;
            MeasurementApp.checkNotNull(logger);
            logger.info.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }

        // Lowest Play Store version code accepted for Install Referrer
        return versionCode >= 80837300;
    }
}
