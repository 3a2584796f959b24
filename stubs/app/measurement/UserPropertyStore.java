// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the user-property store: raw values by
// name, and the parsed entries in cache.
package app.measurement;

import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.UserPropertyEntry;
import com.google.android.gms.internal.measurement.RawUserProperty;

import java.util.HashMap;
import java.util.Map;

public class UserPropertyStore extends BaseInitializableComponent {
    public final Map<String, RawUserProperty> values = new HashMap<>();
    public final LruCache<String, UserPropertyEntry> cache = new LruCache<>(20);

    public UserPropertyStore(ComponentContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    /** A name is known while it has a raw value or a parsed entry. */
    public boolean contains(String name) {
        return values.containsKey(name) || cache.get(name) != null;
    }

    public void storeEntry(String name, RawUserProperty value) {
        cache.put(name, new UserPropertyEntry(value));
    }

    public void removeEntry(String name) {
        cache.remove(name);
    }
}
