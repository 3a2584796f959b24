// Stand-in for the Google Mobile Ads internal search-ad loader (not served): the fields and the
// base URL that MultiModeAsyncTask mode 2 reads to build an ad URL for its WebView.
package ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdSignals;

import java.util.concurrent.Future;

import requests.AdRequestParams;

public class AdLoader {
    public AdSignals signals;
    public Future signalsFuture;
    public AdRequestParams params;
    public Context context;
    public WebView webView;

    /** The ad page the query is appended to after "#". */
    public String getBaseUrl() {
        return "https://googleads.g.doubleclick.net/mads/static/sdk/search";
    }
}
