// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): ColorTemplate's colour constants.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
}
