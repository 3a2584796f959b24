// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad of a session. Only the members ads/web calls.
package ads.web;

public class AdInstance {
}
