// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a holder of a message channel (not androidx.media). Only the members ads/web calls.
package android.support.v4.media;

public class k_2 {
    public Object f;
}
