// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a JS prompt cancel button. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelButton implements DialogInterface.OnClickListener {
    public final JsPromptResult result;
    public final int kind;

    public JsPromptCancelButton(JsPromptResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
