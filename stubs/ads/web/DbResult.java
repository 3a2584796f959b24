// Stand-in for AdColony 4.8.0 (unserved ad SDK): an on-device query result. Only the members ads/web calls.
package ads.web;

public class DbResult {
    public JsonWrapper values = new JsonWrapper();

    public JsonWrapper toJson() {
        return values;
    }
}
