/*
 * Shared chart helpers: dp-to-pixel conversion using a static DisplayMetrics, text-height
 * measurement with a reused Rect, and shared constants built once in the static block.
 */
package app.chartutil;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

public abstract class Utils {
    public static DisplayMetrics displayMetrics;
    public static final float FLOAT_EPSILON;
    public static final Rect textHeightRect;
    public static final Paint.FontMetrics fontMetrics;
    public static final Rect textSizeRect;
    public static final DefaultValueFormatter defaultValueFormatter;

    public static float convertDpToPixel(float dp) {
        // While displayMetrics is null the value comes back unconverted; otherwise 4dp at density
        // 2.0 gives 8 pixels.
        if (displayMetrics == null) {
            Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
            return dp;
        }
        return dp * displayMetrics.density;
    }

    public static int getTextHeight(Paint paint, String demoText) {
        // The shared textHeightRect is overwritten on every call, so calls must not overlap across
        // threads.
        Rect r = textHeightRect;
        r.set(0, 0, 0, 0);
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        // This is the height of the text's tight bounds, not of the font's full line.
        return r.height();
    }

    static {
        Double.longBitsToDouble(1L);
        // The smallest positive float value, Float.MIN_VALUE.
        FLOAT_EPSILON = Float.intBitsToFloat(1);
        textHeightRect = new Rect();
        fontMetrics = new Paint.FontMetrics();
        textSizeRect = new Rect();
        // Formats values with one decimal digit.
        defaultValueFormatter = new DefaultValueFormatter(1);
        new Rect();
        new Rect();
        new Paint.FontMetrics();
    }
}
