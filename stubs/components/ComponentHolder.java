// Stand-in for a Firebase components holder (internal name components.ComponentHolder).
package components;

import provider.LazyProvider;

public class ComponentHolder {
    public final LazyProvider provider;

    public ComponentHolder(LazyProvider provider) {
        this.provider = provider;
    }
}
