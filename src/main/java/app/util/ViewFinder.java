package app.util;

import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBindings;

/**
 * Small view helpers: a child view by id, a readable text colour for a background, and
 * zero-padded date parts.
 */
public final class ViewFinder {

    /**
     * The child of view with this id (or null): ViewBindings.findChildViewById with the id first.
     */
    public static View findChildViewById(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    /**
     * Black on light backgrounds, white on dark ones.
     */
    public static int contrastingTextColor(int background) {
        return ColorUtils.calculateLuminance(background) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    /**
     * 7 gives "07", 12 gives "12".
     */
    public static String formatTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
