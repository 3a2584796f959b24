// Stand-in for AdColony 4.8.0 (unserved ad SDK): the screen metrics. Only the members the code calls.
package ads.web;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public Rect getBounds() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public static Rect getScreenRect() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public Rect getRealBounds() {
        return getBounds();
    }
}
