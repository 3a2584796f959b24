// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the UI helpers (zzs). Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class UiUtils {
    public AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
