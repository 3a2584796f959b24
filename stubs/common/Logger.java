// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the outlined string builder end. Only the members ads/web calls.
package common;

public final class Logger {
    public static String build(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
