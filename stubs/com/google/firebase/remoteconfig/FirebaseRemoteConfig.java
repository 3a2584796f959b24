// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here.
// It keeps the app's default values and answers from them; init, fetch and activate complete at once
// through play-services-tasks Tasks. The parameter handler and the remoteconfig.internal classes carry
// the names the app's inlined getter code reads.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** Parameter handler: active values over default values. */
    public final ConfigGetParameterHandler getHandler;
    private boolean activated;

    private FirebaseRemoteConfig() {
        JSONObject defaults = new JSONObject();
        try {
            defaults.put("splash_screen_time", 3000L);
            defaults.put("estrategia_rodape", "1");
            defaults.put("estrategia_sair", "1");
            defaults.put("estrategia_devocional", "1");
            defaults.put("url_site", "https://www.example.com");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(null), new ConfigCacheClient(new ConfigContainer(defaults)));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Init: fetch and activate; nothing is fetched, so the defaults stay in force. */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        activated = true;
        return Tasks.forResult(Boolean.TRUE);
    }

    /** True once the configuration has been activated. */
    public boolean isActive() {
        return activated;
    }

    public String getString(String key) {
        Object value = getHandler.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
