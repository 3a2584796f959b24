package app.bible.lookup;

import androidx.lifecycle.l0_2;

import collection.CacheMap;

import conversion.DefaultConverter;
import conversion.TypeConverters;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.TypeKey;

public final class ConverterRegistry {
    /**
     * Built once at class load and shared. Every null registration stores this same instance.
     */
    public static final TypeConverters DEFAULT = new TypeConverters(Object.class, Object.class, Object.class,
            Collections.singletonList(new DefaultConverter(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new l0_2(), null)),
            null);

    public final CacheMap cache = new CacheMap();
    public final AtomicReference latest = new AtomicReference<>();

    // Add a converter; a null one registers DEFAULT instead
    public final void register(Class source, Class target, Class extra, TypeConverters converters) {
        // Locks the cache object itself, so other code touching cache must hold this same monitor.
        synchronized (cache) {
            cache.put(new TypeKey(source, target, extra), converters != null ? converters : DEFAULT);
        }
    }
}
