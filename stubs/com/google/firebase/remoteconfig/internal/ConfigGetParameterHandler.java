// Stand-in for Firebase Remote Config's parameter handler (part of the unserved
// com.google.firebase:firebase-config stand-in): the active and the default values.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The container held by a cache, or null. */
    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return cache == null ? null : cache.container;
    }

    /** Notifies that an active value was read; no listeners in the stand-in. */
    public void callListeners(ConfigContainer container, String key) {
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Active value first, then default, else null. */
    public Object get(String key) {
        ConfigContainer active = getConfigsFromCache(activatedConfigsCache);
        if (active != null && active.configs.has(key)) {
            return active.configs.opt(key);
        }
        ConfigContainer defaults = getConfigsFromCache(defaultConfigsCache);
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.opt(key);
        }
        return null;
    }
}
