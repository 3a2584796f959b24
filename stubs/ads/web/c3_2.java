// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the device info: h() the screen rectangle.
package ads.web;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class c3_2 {
    public static Rect h() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
