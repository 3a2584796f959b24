// Stand-in for AdColony 4.8.0 (unserved ad SDK): the factory of SDK tasks. Only the members ads/web calls.
package ads.web;

public class TaskFactory {
    public static void disableAll() {
        AdUtils.disable();
    }
}
