// Stand-in for Google Mobile Ads AdSize.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize STANDARD = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public int maxHeight;
    public boolean inlineAdaptive;
    public boolean anchoredAdaptive;

    /**
     * Unlike the public AdSize, negative sizes are not rejected.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
