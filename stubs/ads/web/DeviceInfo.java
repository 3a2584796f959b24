// Stand-in for AdColony 4.8.0 (unserved ad SDK): the device info. Only the members ads/web calls.
package ads.web;

public class DeviceInfo {
    public final JsonWrapper info = new JsonWrapper();
}
