// Stand-in for AdColony 4.8.0 (unserved ad SDK): a feature-vector request. Only the members ads/web calls.
package ads.web;

public class DbRequest {
    public boolean completed;
    public Object result;
    public Object source;
}
