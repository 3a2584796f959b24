// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad size in dp.
package com.adcolony.sdk;

public class AdColonyAdSize {
    public final int width;
    public final int height;

    public AdColonyAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
