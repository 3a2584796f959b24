// Stand-in for AdColony 4.8.0 (unserved ad SDK): the network-state reader. Only the members ads/web calls.
package ads.web;

public class NetworkStateReader {
    public Object connection;
    public String state;

    public void update(String state) {
        this.state = state;
    }
}
