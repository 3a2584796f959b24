// Stand-in for the Google Mobile Ads internal ad-signals helper (not served): b.c(context) gives
// the signal string (none here), c(uri, signals) adds it to the ad URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class i8_2 {

    /** The signal source. */
    public static class Signals {
        public String c(Context context) {
            return null;
        }
    }

    public final Signals b = new Signals();

    public static Uri c(Uri uri, String signals) throws j8_2 {
        if (signals == null) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
