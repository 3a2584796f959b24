// Stand-in for AdColony 4.8.0 (unserved ad SDK): the close button of a video view. Only the members ads/web calls.
package ads.web;

import android.content.Context;
import android.view.View;

public class CloseButton extends View {
    public final AdOverlayView owner;

    public CloseButton(AdOverlayView owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
