// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the JSON message setters (string, boolean, int, object).
package xb;

import n2.f1_2;

import org.json.JSONException;

public final class l_2 {
    public static boolean g(f1_2 message, String key, String value) {
        return put(message, key, value);
    }

    public static boolean m(f1_2 message, String key, boolean value) {
        return put(message, key, value);
    }

    public static boolean l(int value, f1_2 message, String key) {
        return put(message, key, value);
    }

    public static boolean i(f1_2 message, String key, f1_2 value) {
        return put(message, key, value.a);
    }

    private static boolean put(f1_2 message, String key, Object value) {
        try {
            message.a.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
