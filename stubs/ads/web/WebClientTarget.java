// Stand-in for AdColony 4.8.0 (unserved ad SDK): a web view whose info is filled when its page finishes. Only the members ads/web calls.
package ads.web;

public interface WebClientTarget {
    int getAdcModuleId();

    boolean getModuleInitialized();

    JsonWrapper getInfo();

    int getCurrentWidth();

    int getCurrentHeight();

    String getAdSessionId();
}
