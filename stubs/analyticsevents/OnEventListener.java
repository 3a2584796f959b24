// Stand-in for the measurement OnEventListener (internal name analyticsevents.OnEventListener).
package analyticsevents;

import android.os.Bundle;

public interface OnEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
