// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the outlined string builder start (R8 outline, not androidx.media). Only the members ads/web calls.
package android.support.v4.media;

public final class i_2 {
    public static StringBuilder d(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
