// Stand-in for the analytics connector listener (internal name connector.ConnectorListener).
package connector;

import android.os.Bundle;

public interface ConnectorListener {
    void onMessageTriggered(int type, Bundle bundle);
}
