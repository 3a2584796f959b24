// Stand-in for the Google Mobile Ads internal search-ad loader (not served): the fields and the
// base URL that MultiModeAsyncTask mode 2 reads to build an ad URL for its WebView.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

public class SearchAdLoader {
    public AdSignals signals;
    public Future signalsFuture;
    public SearchAdRequestParams params;
    public Context context;
    public WebView webView;

    /** The ad page the query is appended to after "#". */
    public String getBaseUrl() {
        return "https://googleads.g.doubleclick.net/mads/static/sdk/search";
    }
}
