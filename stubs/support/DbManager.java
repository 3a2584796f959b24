// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a message channel holder. Only the members ads/web calls.
package support;

public class DbManager {
    public Object connection;

    public void reset() {
        connection = null;
    }
}
