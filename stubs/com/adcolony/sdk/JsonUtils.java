// Stand-in for AdColony 4.8.0 (unserved ad SDK): the JSON helpers used on FallbackMessage. Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.FallbackMessage;
import ads.web.PayloadHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static void set(FallbackMessage message, String key, Object value) {
        synchronized (message.json) {
            try {
                message.json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }

    public static void putBoolean(FallbackMessage message, String key, boolean value) {
        set(message, key, value);
    }

    public static void putInt(int value, FallbackMessage message, String key) {
        set(message, key, value);
    }

    public static void putString(FallbackMessage message, String key, String value) {
        set(message, key, value);
    }

    public static void put(FallbackMessage message, String key, FallbackMessage value) {
        set(message, key, value.json);
    }

    public static void putObject(FallbackMessage message, String key, FallbackMessage value) {
        set(message, key, value.json);
    }

    public static void putJson(FallbackMessage message, String key, FallbackMessage value) {
        set(message, key, value.json);
    }

    public static void putArray(FallbackMessage message, String key, PayloadHolder array) {
        set(message, key, array.value);
    }

    public static PayloadHolder getArray(FallbackMessage message, String key) {
        synchronized (message.json) {
            org.json.JSONArray array = message.json.optJSONArray(key);
            return array != null ? new PayloadHolder(array) : newArray();
        }
    }

    public static PayloadHolder newArray() {
        return new PayloadHolder(2);
    }

    public static FallbackMessage parse(String text, String what) {
        try {
            return new FallbackMessage(new JSONObject(text));
        } catch (JSONException | NullPointerException e) {
            return new FallbackMessage();
        }
    }

    public static void save(FallbackMessage message, String path) {
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(message.toString().getBytes("UTF-8"));
        } catch (IOException ignored) {
        }
    }
}
