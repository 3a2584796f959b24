// Stand-in for AdColony 4.8.0 (unserved ad SDK): a zone. Only the members ads/web calls.
package zones;

import callbacks.ZoneListener;

public class Zone {
    public final String id;
    public ZoneListener listener;

    public Zone(String id) {
        this.id = id;
    }
}
