// Stand-in for AdColony 4.8.0 (unserved ad SDK): the readiness lock. Only the members ads/web calls.
package ads.web;

public class WaitLock {
    public boolean ready;
}
