// Stand-in for Firebase Remote Config's config cache client (part of the unserved
// com.google.firebase:firebase-config stand-in): holds one config container, or none.
package com.google.firebase.remoteconfig.internal;

public final class ConfigCacheClient {
    public final ConfigContainer container;

    public ConfigCacheClient(ConfigContainer container) {
        this.container = container;
    }
}
