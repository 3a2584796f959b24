// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here.
// It keeps the app's default values and answers from them; init, fetch and activate complete at once
// through play-services-tasks Tasks. The field h and the pb.* classes carry the names the app's
// inlined getter code reads.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import pb.a_2;
import pb.b_2;
import pb.e_2;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** Parameter handler: active values (c) over default values (d). */
    public final e_2 h;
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
        h = new e_2(new a_2(null), new a_2(new b_2(defaults)));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Init: fetch and activate; nothing is fetched, so the defaults stay in force. */
    public Task<Boolean> f() {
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
        Object value = h.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
