/*
 * Acts as the WebViewClient for the policy activity's WebView. Each link request is loaded in the
 * same WebView, and the activity's progress bar is shown when a page starts and hidden when it
 * finishes, through the activity's binding.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelralio.PoliticaActivity;

import com.pelralio.databinding.ActivityPoliticaBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps navigation inside the WebView and shows the progress indicator while a page loads.
 */
public final class PoliticaWebViewClient extends WebViewClient {
    public final PoliticaActivity activity;

    public PoliticaWebViewClient(PoliticaActivity politicaActivity) {
        this.activity = politicaActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // The request URL is loaded into this same WebView, and returning true stops the default
        // handling, so links do not leave this view.
        webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(webView, url);
        ActivityPoliticaBinding binding0 = this.activity.binding;
        // The binding must be set before the first page event; otherwise the
        // uninitialised-property exception is thrown from inside the WebView callback.
        if (binding0 != null) {
            binding0.progressBar.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(webView, url, bitmap);
        ActivityPoliticaBinding binding0 = this.activity.binding;
        if (binding0 != null) {
            binding0.progressBar.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
