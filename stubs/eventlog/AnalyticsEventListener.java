// Stand-in for Firebase Crashlytics' analytics event receiver (internal name eventlog.AnalyticsEventListener).
package eventlog;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(Bundle params, String name);
}
