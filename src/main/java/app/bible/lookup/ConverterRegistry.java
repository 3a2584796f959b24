package app.bible.lookup;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public final class ConverterRegistry {
    /**
     * Built once at class load and shared. Every null registration stores this same instance.
     */
    public static final LoadPath DEFAULT = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder(), null)),
            null);

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference latest = new AtomicReference<>();

    // Add a converter; a null one registers DEFAULT instead
    public final void register(Class source, Class target, Class extra, LoadPath converters) {
        // Locks the cache object itself, so other code touching cache must hold this same monitor.
        synchronized (cache) {
            cache.put(new MultiClassKey(source, target, extra), converters != null ? converters : DEFAULT);
        }
    }
}
