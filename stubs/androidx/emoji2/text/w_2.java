// Stand-in for AdColony 4.8.0 (unserved ad SDK): the heartbeat back-off clock (named into emoji2's package by the build; not emoji2). Only the members ads/web calls.
package androidx.emoji2.text;

import android.os.Handler;

public class w_2 {
    public final Handler handler;
    public long b = 30000L;

    public w_2(Handler handler) {
        this.handler = handler;
    }

    public long a() {
        return b;
    }
}
