// Stand-in for AdColony 4.8.0 (unserved ad SDK): a module call awaiting its reply. Only the members ads/web calls.
package ads.web;

public class ModuleDispatch {
    public AdMessage sender;
}
