// Stand-in for Firebase Remote Config's parameter handler (part of the unserved
// com.google.firebase:firebase-config stand-in): c = active values, d = default values.
package pb;

import android.util.Log;

public final class e_2 {
    public final a_2 c;
    public final a_2 d;

    public e_2(a_2 c, a_2 d) {
        this.c = c;
        this.d = d;
    }

    /** The container held by a cache, or null. */
    public static b_2 c(a_2 cache) {
        return cache == null ? null : cache.container;
    }

    /** Notifies that an active value was read; no listeners in the stand-in. */
    public void b(b_2 container, String key) {
    }

    public static void f(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Active value first, then default, else null. */
    public Object get(String key) {
        b_2 active = c(c);
        if (active != null && active.b.has(key)) {
            return active.b.opt(key);
        }
        b_2 defaults = c(d);
        if (defaults != null && defaults.b.has(key)) {
            return defaults.b.opt(key);
        }
        return null;
    }
}
