/*
 * LRU cache of user property entries keyed by name. On a miss, create refreshes the backing
 * store's record for that name and reads the result back from a snapshot of the store's own cache.
 * The store must be initialized first, or create throws.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.UserPropertyEntry;
import com.google.android.gms.internal.measurement.RawUserProperty;

import java.util.LinkedHashMap;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementCache extends LruCache {
    public final UserPropertyStore store;

    public MeasurementCache(UserPropertyStore store) {
        // 20 is passed to LruCache as its size.
        super(20);
        this.store = store;
    }

    @Override
    public final Object create(Object key) {
        String name = (String)key;
        Preconditions.checkNotEmpty(name);
        UserPropertyStore store = this.store;
        store.checkInitialized();
        Preconditions.checkNotEmpty(name);
        UserPropertyEntry result = null;
        // Names the store does not know give null, and LruCache keeps nothing for a null from
        // create.
        if(store.contains(name)) {
            // A non-null raw value is stored again as an entry; a missing or null one removes the
            // name's entry instead.
            if(store.values.containsKey(name) && store.values.getOrDefault(name, null) != null) {
                store.storeEntry(name, ((RawUserProperty)store.values.getOrDefault(name, null)));
            }
            else {
                store.removeEntry(name);
            }

            LruCache cache = store.cache;
            LinkedHashMap snapshot;
            // The copy is made while holding the store cache's lock, and the lookup reads the copy
            // after the lock is released.
            synchronized(cache) {
                snapshot = new LinkedHashMap(cache.snapshot());
            }

            result = (UserPropertyEntry)snapshot.get(name);
        }

        return result;
    }
}
