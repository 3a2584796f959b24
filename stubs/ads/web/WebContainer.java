// Stand-in for AdColony 4.8.0 (unserved ad SDK): a web view that answers its creation message. Only the members ads/web calls.
package ads.web;

public interface WebContainer {
    int getModuleId();

    AdMessage getMessage();
}
