// Stand-in for AdColony 4.8.0 (unserved ad SDK): a timeout timer (of the heartbeat and of ad requests): remainingMillis() is what is left of timeoutMillis. Only the members the code calls.
package com.adcolony.sdk;

import android.os.Handler;

public class TimeoutTimer {
    public final Handler handler;
    public long timeoutMillis = 30000L;

    public TimeoutTimer(Handler handler) {
        this.handler = handler;
    }

    public long remainingMillis() {
        return timeoutMillis;
    }
}
