// Stand-in for AdColony 4.8.0 (unserved ad SDK): the JSON object wrapper passed in every message. Only the members the code calls.
package ads.web;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {
    public final JSONObject json;

    public JsonWrapper() {
        this(new JSONObject());
    }

    public JsonWrapper(JSONObject json) {
        this.json = json;
    }

    public JsonWrapper optObject(String key) {
        synchronized (json) {
            JSONObject object = json.optJSONObject(key);
            return object != null ? new JsonWrapper(object) : new JsonWrapper();
        }
    }

    public String optString(String key) {
        synchronized (json) {
            return json.optString(key);
        }
    }

    public String getString(String key) {
        return optString(key);
    }

    public int getInt(String key) {
        synchronized (json) {
            return json.optInt(key);
        }
    }

    public boolean optBoolean(String key) {
        synchronized (json) {
            return json.optBoolean(key);
        }
    }

    public boolean getBoolean(String key) {
        return optBoolean(key);
    }

    public boolean getBool(String key) {
        return optBoolean(key);
    }

    void put(String key, Object value) {
        synchronized (json) {
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public String toString() {
        synchronized (json) {
            return json.toString();
        }
    }
}
