// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK storage paths. Only the members ads/web calls.
package ads.web;

public class Storage {
    public Object path = "";
}
