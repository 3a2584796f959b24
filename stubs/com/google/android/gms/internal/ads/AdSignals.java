// Stand-in for the Google Mobile Ads internal ad-signals helper (not served): source.getSignals(context) gives
// the signal string (none here), addSignals(uri, signals) adds it to the ad URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class AdSignals {

    /** The signal source. */
    public static class Source {
        public String getSignals(Context context) {
            return null;
        }
    }

    public final Source source = new Source();

    public static Uri addSignals(Uri uri, String signals) throws AdSignalsException {
        if (signals == null) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
