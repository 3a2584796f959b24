// Stand-in for Firebase's analytics connector (not served): only its listener interface.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    interface AnalyticsConnectorListener {
        void onMessageTriggered(int type, Bundle bundle);
    }
}
