// Stand-in for AdColony 4.8.0 (unserved ad SDK): a web-service completion listener. Only the members ads/web calls.
package ads.web;

public class AdCompletionListener {
    public final ModuleRegistry registry;
    public final int kind;

    public AdCompletionListener(ModuleRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
