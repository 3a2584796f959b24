// Stand-in for AdColony 4.8.0 (unserved ad SDK): the feature-vector query callback. Only the members ads/web calls.
package ads.web;

public interface DbCallback {
    void sendOdtMessage(Object result);
}
