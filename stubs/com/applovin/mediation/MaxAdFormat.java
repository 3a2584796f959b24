// Stand-in for AppLovin MAX MaxAdFormat (banner and MREC).
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", "Banner", 320, 50);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", "MREC", 300, 250);

    private final String label;
    private final String displayName;
    private final int width;
    private final int height;

    private MaxAdFormat(String label, String displayName, int width, int height) {
        this.label = label;
        this.displayName = displayName;
        this.width = width;
        this.height = height;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Always the fixed constructor size, whatever the context; for BANNER the SDK adapts the size
     * to the device.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(width, height);
    }
}
