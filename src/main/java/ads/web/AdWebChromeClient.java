/*
 * Answers WebView chrome callbacks for one of two targets, switching on the mode set by the chosen
 * constructor; in the mode a callback does not handle, most callbacks run the WebChromeClient
 * default. Mode 0 confirms alerts at once, writes console warnings and errors to the log, and
 * sends an error report through AdBridge when a console message shows the page could not reach the
 * native side. Mode 1 sends alert, confirm, prompt and before-unload to showDialog. That method
 * either forwards the call as a script to an enabled JsBridge or shows an AlertDialog on the
 * context from contextOf. Mode 1 also opens popups in new WebViews, caps database quotas, answers
 * geolocation prompts and hands close and custom-view requests to the AdOverlay.
 */
package ads.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.LogLevel;
import com.google.android.gms.internal.ads.AdOverlay;
import com.google.android.gms.internal.ads.ChromeClientAdWebView;
import com.google.android.gms.internal.ads.InternalAdWebView;
import com.google.android.gms.internal.ads.JsBridge;
import com.google.android.gms.internal.ads.JsPromptCancelButton;
import com.google.android.gms.internal.ads.JsPromptOkButton;
import com.google.android.gms.internal.ads.JsResultButton;
import com.google.android.gms.internal.ads.JsResultCancelListener;
import com.google.android.gms.internal.ads.UiUtils;

import com.google.android.gms.ads.internal.SdkGlobals;

import com.google.android.gms.ads.internal.util.client.AppLogger;

/**
 * Chrome client with two modes: mode 0 serves an {@link AdBridge}, mode 1 an ad web view.
 */
public final class AdWebChromeClient extends WebChromeClient {
    /**
     * Fixed by the constructor: 0 when target is an AdBridge, 1 when it is a ChromeClientAdWebView. Each callback
     * casts target by this value.
     */
    public final int mode;
    /**
     * Holds the AdBridge or ChromeClientAdWebView given to the constructor and is never
     * reassigned. Mode-1 branches and showDialog cast it to InternalAdWebView; the shown callbacks
     * reach showDialog only in mode 1, so mode 0 never takes that cast.
     */
    public final Object target;

    /**
     * In mode 0, console messages go to this bridge and alerts are confirmed without a dialog.
     */
    public AdWebChromeClient(AdBridge adBridge) {
        this.mode = 0;
        this.target = adBridge;
    }

    /**
     * In mode 1, dialogs, popups, quotas, geolocation and custom views are handled for this web
     * view and its AdOverlay.
     */
    public AdWebChromeClient(ChromeClientAdWebView adWebView) {
        this.mode = 1;
        this.target = adWebView;
    }

    /**
     * Prefers the Activity from getActivity() over the view's own context, because a dialog needs an
     * Activity window token. A plain WebView, or a null getActivity(), falls back to getContext().
     */
    public static final Context contextOf(WebView webView) {
        if (!(webView instanceof InternalAdWebView)) {
            return webView.getContext();
        }
        InternalAdWebView adWebView = (InternalAdWebView) webView;
        Activity activity = adWebView.getActivity();
        return activity != null ? activity : adWebView.getContext();
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            // Null yields the four letters null, so the caller's script receives the string 'null'
            // rather than a JavaScript null value.
            return "null";
        }
        StringBuilder builder = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                builder.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Shows or forwards a JavaScript dialog. type names the window function (alert, confirm,
     * prompt or onBeforeUnload), and every shown caller passes the page URL as title. isPrompt
     * picks which of result or promptResult is used; callers pass null for the other. Returns
     * false when the call was forwarded to the JsBridge and true otherwise, including when the
     * native dialog failed to show.
     */
    public final boolean showDialog(Context context, String type, String title, String message, String defaultValue, JsResult result, JsPromptResult promptResult, boolean isPrompt) {
        try {
            // Each step re-reads getClient() rather than holding it. A null target, client or
            // jsBridge drops through to the native dialog.
            if (this.target != null) {
                InternalAdWebView adWebView = (InternalAdWebView) this.target;
                if (adWebView.getClient() != null) {
                    if (((InternalAdWebView) this.target).getClient().jsBridge != null) {
                        JsBridge jsBridge = ((InternalAdWebView) this.target).getClient().jsBridge;
                        // An enabled bridge takes the call instead of a native dialog
                        if (jsBridge != null && !jsBridge.isDisabled()) {
                            // For type confirm and message it's ok, the script sent is
                            // window.confirm('it\'s ok'). No dialog is shown, and neither result
                            // object is touched in this method.
                            jsBridge.forward("window." + type + "('" + escapeJsString(message) + "')");
                            return false;
                        }
                    }
                }
            }
            // The builder comes from the shared UiUtils in SdkGlobals and is created on the given
            // context, normally the Activity from contextOf, which a dialog window needs.
            AlertDialog.Builder builder = SdkGlobals.instance.uiUtils.createDialogBuilder(context);
            builder.setTitle(title);
            if (isPrompt) {
                // The prompt layout stacks the message above an editable field prefilled with
                // defaultValue. The OK listener is given both promptResult and that EditText.
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                TextView textView = new TextView(context);
                textView.setText(message);
                EditText editText = new EditText(context);
                editText.setText(defaultValue);
                linearLayout.addView(textView);
                linearLayout.addView(editText);
                builder.setView(linearLayout).setPositiveButton(android.R.string.ok, new JsPromptOkButton(promptResult, editText)).setNegativeButton(android.R.string.cancel, new JsPromptCancelButton(promptResult, 1)).setOnCancelListener(new JsResultCancelListener(promptResult, 1)).create().show();
            } else {
                // Non-prompt dialogs bind OK to JsResultButton with 1, Cancel to JsResultButton
                // with 0, and a cancel without a button to JsResultCancelListener with 0, so each
                // of these exits reaches a listener holding result.
                builder.setMessage(message).setPositiveButton(android.R.string.ok, new JsResultButton(result, 1)).setNegativeButton(android.R.string.cancel, new JsResultButton(result, 0)).setOnCancelListener(new JsResultCancelListener(result, 0)).create().show();
            }
        } catch (WindowManager.BadTokenException exception) {
            // Only BadTokenException is caught; it is thrown when the context has no usable window
            // token for the dialog. It is logged, and the method still returns true.
            AppLogger.logError("Fail to display Dialog.", exception);
        }
        return true;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        // Mode 1 closes through the overlay of the WebView passed in, not through target. A plain
        // WebView, or one without an overlay, is only logged, and nothing is closed.
        switch (this.mode) {
            case 1:
                if (!(webView instanceof InternalAdWebView)) {
                    AppLogger.warn("Tried to close a WebView that wasn't an AdWebView.");
                    return;
                }
                AdOverlay overlay = ((InternalAdWebView) webView).getAdOverlay();
                if (overlay == null) {
                    AppLogger.warn("Tried to close an AdWebView not associated with an overlay.");
                    return;
                } else {
                    overlay.close();
                    return;
                }
            default:
                super.onCloseWindow(webView);
                return;
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Mode 0 never dereferences a null consoleMessage. Level and text stay null, so no check
        // below matches and nothing is logged or reported.
        switch (this.mode) {
            case 0:
                ConsoleMessage.MessageLevel messageLevel = null;
                JsonWrapper adData = null;
                AdBridge adBridge = (AdBridge) this.target;
                if (consoleMessage != null) {
                    messageLevel = consoleMessage.messageLevel();
                }
                String message = consoleMessage != null ? consoleMessage.message() : null;
                boolean bridgeMissing = false;
                // Known viewport warnings are not reported
                boolean isViewportNoise = (message != null && message.contains("Viewport target-densitydpi is not supported.")) || (message != null && message.contains("Viewport argument key \"shrink-to-fit\" not recognized and ignored"));
                boolean isError = messageLevel == ConsoleMessage.MessageLevel.ERROR;
                boolean isWarning = messageLevel == ConsoleMessage.MessageLevel.WARNING;
                // Either error text means the page could not call into the native side. The ad's
                // data is reported, or an empty JsonWrapper when there is none.
                if ((message != null && message.contains("ADC3_update is not defined")) || (message != null && message.contains("NativeLayer.dispatch_messages is not a function"))) {
                    bridgeMissing = true;
                }
                if (bridgeMissing) {
                    AdMessage adMessage = adBridge.getMessage();
                    if (adMessage != null) {
                        adData = adMessage.data;
                    }
                    JsonWrapper reported = adData;
                    if (reported == null) {
                        reported = new JsonWrapper();
                    }
                    adBridge.reportError(reported, "Unable to communicate with AdColony. Please ensure that you have added an exception for our Javascript interface in your ProGuard configuration and that you do not have a faulty proxy enabled on your device.");
                }
                // Logging needs a WARNING or ERROR level and text other than the two viewport
                // warnings. It runs independently of the report above, so an ERROR saying
                // ADC3_update is not defined is both reported and logged.
                if (!isViewportNoise && (isWarning || isError)) {
                    AdColonyInterstitial interstitial = adBridge.getInterstitial();
                    // The ad id is unknown when there is no interstitial and an empty string when
                    // the interstitial has a null adId. For example, an ERROR message x with
                    // interstitial id 42 logs onConsoleMessage: x with ad id: 42 at
                    // LogLevel.ERROR.
                    String adId = "unknown";
                    if (interstitial != null) {
                        String interstitialId = interstitial.adId;
                        if (interstitialId == null) {
                            interstitialId = "";
                        }
                        adId = interstitialId;
                    }
                    PayloadHolder payloadHolder = new PayloadHolder(1);
                    payloadHolder.appendString("onConsoleMessage: " + message + " with ad id: " + adId);
                    payloadHolder.logMessage(isError ? LogLevel.ERROR : LogLevel.WARNING);
                }
                // Mode 0 always returns true, including for ignored and null messages.
                return true;
            default:
                // Other modes require a non-null consoleMessage. The text is formatted as JS: text
                // (source:line), for example JS: boom (app.js:12).
                String consoleText = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                String formatted = "JS: " + consoleText + " (" + sourceId + ":" + lineNumber + ")";
                // Text mentioning Application Cache is kept out of the log. TIP and LOG go to
                // info, as does any unlisted level, and both paths then return the WebChromeClient
                // result.
                if (!formatted.contains("Application Cache")) {
                    switch (consoleMessage.messageLevel()) {
                        case TIP:
                        case LOG:
                            AppLogger.info(formatted);
                            break;
                        case WARNING:
                            AppLogger.warn(formatted);
                            break;
                        case ERROR:
                            AppLogger.error(formatted);
                            break;
                        case DEBUG:
                            AppLogger.debug(formatted);
                            break;
                        default:
                            AppLogger.info(formatted);
                            break;
                    }
                    return super.onConsoleMessage(consoleMessage);
                }
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        switch (this.mode) {
            case 1:
                // Mode 1 gives every popup request a new WebView built on the opener's context.
                // message.obj is the WebViewTransport that WebView supplies for this callback.
                // Setting the view on it and sending the message hands the popup back to WebView,
                // and returning true reports the window as created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
                WebView popupView = new WebView(webView.getContext());
                // The popup reuses the target's WebViewClient when it has one; otherwise it keeps
                // the WebView default.
                if (((InternalAdWebView) this.target).getWebViewClient() != null) {
                    popupView.setWebViewClient(((InternalAdWebView) this.target).getWebViewClient());
                }
                transport.setWebView(popupView);
                message.sendToTarget();
                return true;
            default:
                return super.onCreateWindow(webView, isDialog, isUserGesture, message);
        }
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        switch (this.mode) {
            case 1:
                // All databases share 5 MB; a single database grows to at most 1 MB
                long remaining = 5242880L - totalQuota;
                // With the 5 MB pool already used up, the current quota is passed back unchanged,
                // so the database cannot grow.
                if (remaining <= 0) {
                    quotaUpdater.updateQuota(quota);
                    return;
                }
                long newQuota = 0;
                // A new database (quota 0) gets exactly its estimated size if that fits in both
                // the remaining pool and 1 MB, else 0. For example, totalQuota 4194304 leaves
                // 1048576, so an estimate of 524288 is granted.
                if (quota == 0) {
                    if (estimatedSize <= remaining && estimatedSize <= 1048576) {
                        newQuota = estimatedSize;
                    }
                } else if (estimatedSize == 0) {
                    // With no estimate, the quota grows by 128 KB or by what is left, whichever is
                    // less, capped at 1 MB. For example, quota 524288 with totalQuota 5177344
                    // leaves 65536, giving 589824.
                    newQuota = Math.min(quota + Math.min(131072, remaining), 1048576);
                } else if (estimatedSize <= 1048576 - quota && estimatedSize <= remaining) {
                    // For example, quota 262144, estimate 131072 and totalQuota 1048576: the
                    // estimate fits under both 786432 and 4194304, so the quota becomes 393216.
                    newQuota = quota + estimatedSize;
                } else {
                    // An estimate that would pass either limit leaves the quota where it was.
                    newQuota = quota;
                }
                quotaUpdater.updateQuota(newQuota);
                return;
            default:
                super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedSize, totalQuota, quotaUpdater);
                return;
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        switch (this.mode) {
            case 1:
                // A null callback leaves the prompt unanswered. The answer is sent with retain set
                // to true, so WebView keeps the decision for that origin beyond the current page.
                if (callback != null) {
                    UiUtils uiUtils = SdkGlobals.instance.uiUtils;
                    InternalAdWebView adWebView = (InternalAdWebView) this.target;
                    // Allowed when the app holds either location permission
                    callback.invoke(origin, UiUtils.hasPermission(adWebView.getContext(), "android.permission.ACCESS_FINE_LOCATION") || UiUtils.hasPermission(adWebView.getContext(), "android.permission.ACCESS_COARSE_LOCATION"), true);
                    return;
                }
                return;
            default:
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                return;
        }
    }

    @Override
    public final void onHideCustomView() {
        switch (this.mode) {
            case 1:
                // Hiding goes through the target's overlay; without one, the request is only
                // logged.
                AdOverlay overlay = ((InternalAdWebView) this.target).getAdOverlay();
                if (overlay == null) {
                    AppLogger.warn("Could not get ad overlay when hiding custom view.");
                    return;
                } else {
                    overlay.hideCustomView();
                    return;
                }
            default:
                super.onHideCustomView();
                return;
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        switch (this.mode) {
            case 0:
                // Mode 0 shows nothing: the alert is confirmed at once so the page's script
                // continues, and true tells WebView the alert was handled.
                if (jsResult == null) {
                    return true;
                }
                jsResult.confirm();
                return true;
            default:
                // Any mode other than 0 reaches here. The page URL becomes the dialog title, and
                // no default value is used.
                return showDialog(contextOf(webView), "alert", url, message, null, jsResult, null, false);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        switch (this.mode) {
            case 1:
                return showDialog(contextOf(webView), "onBeforeUnload", url, message, null, jsResult, null, false);
            default:
                return super.onJsBeforeUnload(webView, url, message, jsResult);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        switch (this.mode) {
            case 1:
                return showDialog(contextOf(webView), "confirm", url, message, null, jsResult, null, false);
            default:
                return super.onJsConfirm(webView, url, message, jsResult);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        switch (this.mode) {
            case 1:
                // Only prompts pass isPrompt as true, with a null JsResult and the JsPromptResult
                // in its place.
                return showDialog(contextOf(webView), "prompt", url, message, defaultValue, null, jsPromptResult, true);
            default:
                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (this.mode) {
            case 1:
                AdOverlay overlay = ((InternalAdWebView) this.target).getAdOverlay();
                // Without an overlay, the callback is told at once that the view is hidden, so
                // WebView does not wait on a full-screen view that never appeared.
                if (overlay == null) {
                    AppLogger.warn("Could not get ad overlay when showing custom view.");
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                // Shows the custom view full screen on a black background
                Activity activity = overlay.activity;
                // The container replaces the overlay Activity's whole content view. The flags and
                // the stored callback are set after the view is in place, and the requested
                // orientation is applied last.
                overlay.customViewContainer = new FrameLayout(activity);
                overlay.customViewContainer.setBackgroundColor(Color.BLACK);
                overlay.customViewContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.setContentView(overlay.customViewContainer);
                overlay.customViewShown = true;
                overlay.customViewCallback = customViewCallback;
                overlay.customViewActive = true;
                overlay.applyOrientation(requestedOrientation);
                return;
            default:
                super.onShowCustomView(view, requestedOrientation, customViewCallback);
                return;
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (this.mode) {
            case 1:
                // The two-argument form shows the view with SCREEN_ORIENTATION_UNSPECIFIED, and
                // applyOrientation receives that value.
                onShowCustomView(view, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, customViewCallback);
                return;
            default:
                super.onShowCustomView(view, customViewCallback);
                return;
        }
    }
}
