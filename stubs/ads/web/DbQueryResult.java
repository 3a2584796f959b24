// Stand-in for AdColony 4.8.0 (unserved ad SDK): a feature-vector query result. Only the members ads/web calls.
package ads.web;

public class DbQueryResult extends DbResult {
    public final String key;

    public DbQueryResult(String key) {
        this.key = key;
    }
}
