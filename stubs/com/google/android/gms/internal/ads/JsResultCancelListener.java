// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a JS dialog cancel listener. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult result;
    public final int kind;

    public JsResultCancelListener(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
