// Stand-in for a Firebase components holder (internal name components.ComponentHolder).
package components;

import provider.FavoritoBinding;

public class ComponentHolder {
    public final FavoritoBinding provider;

    public ComponentHolder(FavoritoBinding provider) {
        this.provider = provider;
    }
}
