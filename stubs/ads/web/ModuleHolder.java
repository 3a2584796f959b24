// Stand-in for AdColony 4.8.0 (unserved ad SDK): a holder of the module registry. Only the members ads/web calls.
package ads.web;

public class ModuleHolder {
    public ModuleRegistry registry;
}
