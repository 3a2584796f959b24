// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the per-app config: values stored per
// user id and key, read through a flag's default.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    public final Store store = new Store();

    public static final class Store {
        public final Map<String, Map<String, String>> values = new HashMap<>();

        public String get(String userId, String key) {
            Map<String, String> forUser = values.get(userId);
            return forUser == null ? null : forUser.get(key);
        }
    }

    private String stored(String userId, Flag flag) {
        return userId == null ? null : store.get(userId, flag.key);
    }

    public boolean getFlagValue(String userId, Flag flag) {
        String value = stored(userId, flag);
        return value == null ? ((Boolean) flag.get(null)).booleanValue() : "1".equals(value) || Boolean.parseBoolean(value);
    }

    public boolean getBooleanFlag(String userId, Flag flag) {
        return getFlagValue(userId, flag);
    }

    public long getLongFlag(String userId, Flag flag) {
        String value = stored(userId, flag);
        try {
            return value == null ? ((Number) flag.get(null)).longValue() : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return ((Number) flag.get(null)).longValue();
        }
    }

    public int getIntFlag(String userId, Flag flag) {
        String value = stored(userId, flag);
        try {
            return value == null ? ((Number) flag.get(null)).intValue() : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return ((Number) flag.get(null)).intValue();
        }
    }
}
