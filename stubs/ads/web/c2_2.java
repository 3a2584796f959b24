// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the controller: B/C disabled flags, u zones by id, k() the ad manager, l() the
// device info.
package ads.web;

import java.util.HashMap;

public class c2_2 {
    public boolean B;
    public boolean C;
    public final HashMap u = new HashMap();
    private final c1_2 manager = new c1_2();
    private final Object deviceInfo = new Object();

    public c1_2 k() {
        return manager;
    }

    public Object l() {
        return deviceInfo;
    }
}
