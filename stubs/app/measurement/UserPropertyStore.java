// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the user-property store: raw values by
// name, and the parsed entries in cache.
package app.measurement;

import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.HashMap;
import java.util.Map;

public class UserPropertyStore extends BaseInitializableComponent {
    public final Map<String, y1_2> values = new HashMap<>();
    public final LruCache<String, f0_2> cache = new LruCache<>(20);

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

    public void storeEntry(String name, y1_2 value) {
        cache.put(name, new f0_2(value));
    }

    public void removeEntry(String name) {
        cache.remove(name);
    }
}
