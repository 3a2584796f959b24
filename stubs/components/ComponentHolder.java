// Stand-in for a component holder of a library not identified (not served): it wraps a lazy provider.
package components;

import provider.LazyProvider;

public class ComponentHolder {
    public final LazyProvider provider;

    public ComponentHolder(LazyProvider provider) {
        this.provider = provider;
    }
}
