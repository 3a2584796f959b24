// Stand-in for a Google Mobile Ads internal (unserved ad SDK): string helpers. Only the members ads/web calls.
package text;

public final class StringUtils {
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
