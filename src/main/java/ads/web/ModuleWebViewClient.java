/*
 * Routes WebView callbacks by kind, and always builds its MRAID superclass with kind 0 whatever
 * this instance's kind is. DefaultWebViewClient and its subclasses all pass kind 0 here, so they
 * share the resource-error reporting. Kind 1 creates a fresh PageEventHandler for each callback
 * rather than keeping one.
 */
package ads.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * kind 1 requires module to be an AdWebView, since the cast fails otherwise. kind 0 reports
 * resource errors to the bridge. Other callbacks defer to the superclass.
 */
public class ModuleWebViewClient extends MraidWebViewClient {
	public final int kind;

	public final AdBridge module;

	public ModuleWebViewClient(AdBridge module, int kind) {
		super(module, 0);
		this.kind = kind;
		this.module = module;
	}

	@Override
	public void onPageFinished(WebView webView, String str) {
		switch (kind) {
			case 1: {
				super.onPageFinished(webView, str);
				new PageEventHandler((AdWebView) module).handlePageFinished();
				return;
			}
			default: {
				super.onPageFinished(webView, str);
				return;
			}
		}
	}

	@Override
	public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
		switch (kind) {
			// Unlike the default branch, kind 1 does not call the superclass on page start.
			case 1: {
				((AdWebView) module).pageLoaded = false;
				return;
			}
			default: {
				super.onPageStarted(webView, str, bitmap);
				return;
			}
		}
	}

	@Override
	public final void onReceivedError(WebView webView, int errorCode, String message, String failingUrl) {
		switch (kind) {
			// Kind 0 ignores the older code-and-string error callback; only the request-based
			// callback below reports errors.
			case 0:
				break;
			default:
				super.onReceivedError(webView, errorCode, message, failingUrl);
				break;
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String str) {
		switch (kind) {
			case 1: {
				return new PageEventHandler((AdWebView) module).shouldOverrideUrl(str);
			}
			default: {
				return super.shouldOverrideUrlLoading(webView, str);
			}
		}
	}

	@Override
	public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
		switch (kind) {
			case 0:
				// Callbacks without a WebResourceError are dropped. A missing request or URL still
				// reports the error's code and description, with a null URL.
				if (webResourceError != null) {
					int errorCode = webResourceError.getErrorCode();
					String descriptionValue = webResourceError.getDescription().toString();
					String urlVal = null;
					if (webResourceRequest != null) {
						Uri url = webResourceRequest.getUrl();
						if (url != null) {
							urlVal = url.toString();
						}
					}
					AdBridge.reportError(module, errorCode, descriptionValue, urlVal);
				}
				return;
			default:
				super.onReceivedError(webView, webResourceRequest, webResourceError);
				return;
		}
	}
}
