package share;

import android.content.Context;
import android.content.Intent;

/**
 * Shares plain text through the system chooser, under the given chooser title.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareText(Context context, String text, String title) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, title));
    }
}
