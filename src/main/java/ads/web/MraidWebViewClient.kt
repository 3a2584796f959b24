/*
 * Chooses WebView client behaviour by mode: mode 0 answers requests whose URL contains "mraid.js"
 * with the host's script, mode 1 routes page start, page finish and URL loads to the host as an
 * AdWebView, and other calls fall through to AdWebViewClient.
 */
package ads.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.ByteArrayInputStream

/**
 * Mode 0 serves the host's MRAID script for "mraid.js" requests;
 * mode 1 forwards page events and URL loads to the host ad web view.
 */
internal open class MraidWebViewClient(
    val host: AdBridge,
    val mode: Int,
) : AdWebViewClient(host, 0) {
    /**
     * Mode 1 needs the host to be an AdWebView, or the cast throws ClassCastException; it also
     * skips the parent handler.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            1 -> (host as AdWebView).pageLoaded = false
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            1 -> {
                // The parent runs first, so its work is done before handlePageFinished starts.
                super.onPageFinished(view, url)
                PageEventHandler(host as AdWebView).handlePageFinished()
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        when (mode) {
            1 -> PageEventHandler(host as AdWebView).shouldOverrideUrl(url)
            else -> super.shouldOverrideUrlLoading(view, url)
        }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? =
        when (mode) {
            // Mode 0 never intercepts through this string overload; only the request overload
            // below serves the script.
            0 -> null
            else -> super.shouldInterceptRequest(view, url)
        }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        if (mode != 0) {
            return super.shouldInterceptRequest(view, request)
        }
        // This is a substring match, so ".../mraid.js?v=2" also matches; a null request or URL
        // gives false.
        val isMraid = request?.url?.toString()?.contains("mraid.js") == true
        return if (isMraid) {
            val charset = Charsets.UTF_8
            WebResourceResponse(
                "text/javascript",
                charset.name(),
                ByteArrayInputStream(host.mraidScript.toByteArray(charset)),
            )
        } else {
            null
        }
    }
}
