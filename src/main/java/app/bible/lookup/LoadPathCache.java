/*
 * Caches Glide LoadPath objects keyed by the triple of data, resource and transcode classes.
 * Writes lock on the map itself, so concurrent put calls are serialized. A null path is stored as
 * the shared NO_PATHS_SIGNAL, so the map never holds a null value.
 */
package app.bible.lookup;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public final class LoadPathCache {
    /**
     * The sentinel is built entirely from Object.class, with one DecodePath that has an empty
     * decoder list and a UnitTranscoder.
     */
    public static final LoadPath NO_PATHS_SIGNAL = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder(), null)),
            null);

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference keyRef = new AtomicReference<>();

    // Add a load path; a null one registers NO_PATHS_SIGNAL instead
    public final void put(Class dataClass, Class resourceClass, Class transcodeClass, LoadPath loadPath) {
        synchronized (cache) {
            // Each call builds a new MultiClassKey, and an equal class triple replaces the earlier
            // entry instead of adding a second one.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath != null ? loadPath : NO_PATHS_SIGNAL);
        }
    }
}
