// Stand-in for AdColony 4.8.0 (unserved ad SDK): a listener entry. Only the members ads/web calls.
package ads.web;

public class ListenerEntry {
}
