package app.notes.search;

import java.util.Locale;

/**
 * Turns the settings' texts into the values the app stores and queries with.
 */
public final class SettingsParser {

    private SettingsParser() {
    }

    /**
     * The hour of an "HH:mm" setting, e.g. "06:00" gives 6.
     */
    public static int parseHour(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim());
    }

    /**
     * The version code kept in the verses table for a version's display name: the text before
     * "(", lower-cased, e.g. "Jfa(João Ferreira de Almeida)" gives "jfa".
     */
    public static String toVersionCode(String version) {
        int end = version.indexOf('(');
        String code = end >= 0 ? version.substring(0, end) : version;
        return code.trim().toLowerCase(Locale.ROOT);
    }
}
