// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a JS dialog button: kind 1 confirms, 0 cancels. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultButton implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int kind;

    public JsResultButton(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
