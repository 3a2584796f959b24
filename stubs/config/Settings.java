// Stand-in for an ad SDK's settings object (SDK not identified, not served): DEFAULT, the empty settings.
package config;

public final class Settings {
    public static final Settings DEFAULT = new Settings();
}
