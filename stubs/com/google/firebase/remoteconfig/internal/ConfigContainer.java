// Stand-in for Firebase Remote Config's config container (part of the unserved
// com.google.firebase:firebase-config stand-in): configs holds the parameter values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
