package links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the app that handles it; ActivityNotFoundException reaches the caller.
 */
public final class LinkOpener {

    private LinkOpener() {
    }

    public static void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
