// Stand-in for AdColony 4.8.0 (unserved ad SDK): the JSON helpers used on JsonWrapper. Only the members the code calls.
package com.adcolony.sdk;

import ads.web.JsonWrapper;
import ads.web.PayloadHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static void set(JsonWrapper message, String key, Object value) {
        synchronized (message.json) {
            try {
                message.json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }

    public static void putBoolean(JsonWrapper message, String key, boolean value) {
        set(message, key, value);
    }

    public static void putInt(int value, JsonWrapper message, String key) {
        set(message, key, value);
    }

    public static void putString(JsonWrapper message, String key, String value) {
        set(message, key, value);
    }

    public static void put(JsonWrapper message, String key, JsonWrapper value) {
        set(message, key, value.json);
    }

    public static void putObject(JsonWrapper message, String key, JsonWrapper value) {
        set(message, key, value.json);
    }

    public static void putJson(JsonWrapper message, String key, JsonWrapper value) {
        set(message, key, value.json);
    }

    public static void putArray(JsonWrapper message, String key, PayloadHolder array) {
        set(message, key, array.value);
    }

    public static PayloadHolder getArray(JsonWrapper message, String key) {
        synchronized (message.json) {
            org.json.JSONArray array = message.json.optJSONArray(key);
            return array != null ? new PayloadHolder(array) : newArray();
        }
    }

    public static PayloadHolder newArray() {
        return new PayloadHolder(2);
    }

    public static JsonWrapper parse(String text, String what) {
        try {
            return new JsonWrapper(new JSONObject(text));
        } catch (JSONException | NullPointerException e) {
            return new JsonWrapper();
        }
    }

    public static void save(JsonWrapper message, String path) {
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(message.toString().getBytes("UTF-8"));
        } catch (IOException ignored) {
        }
    }
}
