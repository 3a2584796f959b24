/*
 * Loads and shows banner, interstitial and native ads for one activity. The ad network is chosen
 * by adType, and the static enabled flag gates most of the work. Each construction calls the
 * runtime's initialize and lowers the app volume. showBanner sizes a banner through getBannerSize,
 * then builds the view, loads it and attaches it to the given layout. loadInterstitial and
 * loadNativeAd hand callback objects that receive this manager, and showInterstitial shows
 * whichever interstitial is held. logLoadError turns a LoadAdError code into a log line under the
 * manager's tag.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.ClientFlags;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;

import app.callbacks.CallbackAdapter;

import com.google.android.gms.ads.internal.client.AdListenerBridge;
import com.google.android.gms.ads.internal.client.AdsRuntime;
import com.google.android.gms.ads.internal.client.ClientApiFactory;
import com.google.android.gms.ads.internal.client.ClientHub;
import com.google.android.gms.ads.internal.client.FallbackLoaderBinder;
import com.google.android.gms.ads.internal.client.FallbackLoaderStub;
import com.google.android.gms.ads.internal.client.LoaderBuilderBinder;
import com.google.android.gms.ads.internal.client.LoaderBuilderTask;
import com.google.android.gms.ads.internal.client.SettingsBinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.internal.util.client.AppLogger;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.Preconditions;

public final class AdManager {
    /**
     * Static, so it gates every instance at once. The constructor, showBanner, loadNativeAd and
     * showInterstitial check it, while loadInterstitial and logLoadError do not.
     */
    public static boolean enabled = true;
    /**
     * Set to a new view on every adType 1 call to showBanner.
     */
    public AdView banner;
    /**
     * Read by showInterstitial, which does nothing while it is null; no line in this class assigns
     * it.
     */
    public InterstitialAd interstitial;

    /**
     * The simple class name, used as the tag by the android.util.Log calls here, including the
     * static logLoadError through the manager passed in.
     */
    public final String tag = AdManager.class.getSimpleName();

    /**
     * Selects the ad network: 1 uses AdView and the interstitial InterstitialAd, and 2 uses the AppLovin
     * MAX views.
     */
    public final int adType = 1;
    public MaxInterstitialAd maxInterstitial;

    public NativeAd nativeAd;
    public int maxInterstitialRetries;
    public int interstitialRetries;
    /**
     * The host activity. Every ad view, loader and interstitial load or show in this class uses
     * it, even where loadNativeAd is given a different activity.
     */
    public final android.app.Activity context;

    /**
     * When ads are enabled, this initializes the runtime and then sets the app volume to 0.1 under
     * the runtime lock. Preconditions.checkState fails if settings is still null after initialize. A
     * RemoteException while setting the volume is only logged, and construction continues.
     */
    public AdManager(android.app.Activity context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        if(AdManager.enabled) {
            AdsRuntime.getInstance().initialize(context);
            AdsRuntime mMobileAds = AdsRuntime.getInstance();
            mMobileAds.getClass();
            // The null check on settings and the volume call run under the runtime's lock, so both
            // see the same settings object.
            synchronized(mMobileAds.lock) {
                Preconditions.checkState(mMobileAds.settings != null, "MobileAds.initialize() must be called prior to setting the app volume.");

                try {
                    ((SettingsBinder) mMobileAds.settings).setAppVolume(0.1F);
                } catch (RemoteException e) {
                    AppLogger.error("Unable to set app volume.", e);
                }

            }
        }

    }

    /**
     * Logs a failed load under manager's tag, with the message chosen by error code. Codes 0 to 3,
     * 8, 9 and 11 log at error level and code 10 logs at info level; codes 4 to 7 and any unlisted
     * code return without logging. Code 0 appends the error itself instead of detail, and code 9
     * appends the error's cause and a space before detail. For example, code 2 with detail
     * "banner" logs the network message followed by "banner".
     */
    public static final void logLoadError(AdManager manager, LoadAdError error, String detail) {
        manager.getClass();
        String mTag = manager.tag;
        StringBuilder sb;
        String message;
        switch(error.getCode()) {
            case 0:

                sb = new StringBuilder();
                sb.append("MobileAds: Algo aconteceu internamente; por exemplo, uma resposta inválida foi recebida do servidor de anúncios: ");
                sb.append(error);
                message = sb.toString();
                Log.e(mTag, message);
                return;
            case 1:
                sb = new StringBuilder();
                sb.append("MobileAds: A solicitação de anúncio era inválida; por exemplo, o ID do bloco de anúncios estava incorreto. ");
                sb.append(detail);
                message = sb.toString();
                Log.e(mTag, message);
                return;
            case 2:
                sb = new StringBuilder();
                sb.append("MobileAds: A solicitação de anúncio não foi bem-sucedida devido à conectividade de rede. ");
                sb.append(detail);
                message = sb.toString();
                Log.e(mTag, message);
                return;
            case 3:
                sb = new StringBuilder();
                sb.append("MobileAds: Sem preenchimento (No Fill). Não há anúncios disponíveis para exibição no momento. ");
                sb.append(detail);
                message = sb.toString();
                Log.e(mTag, message);
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                sb = new StringBuilder();
                sb.append("MobileAds: A solicitação de anúncio não foi feita devido a um ID de aplicativo ausente. ");
                sb.append(detail);
                message = sb.toString();
                Log.e(mTag, message);
                return;
            case 9:
                sb = new StringBuilder();
                sb.append("MobileAds: O adaptador de mediação não atendeu à solicitação de anúncio, motivo: ");
                sb.append(error.getCause());
                sb.append(" ");
                sb.append(detail);
                message = sb.toString();
                Log.e(mTag, message);
                return;
            case 10:
                sb = new StringBuilder();
                sb.append("MobileAds: O objeto AdInfo dentro da solicitação de anúncio tem IDs de solicitação incompatíveis ou o ID da solicitação na string do anúncio não foi encontrado. ");
                sb.append(detail);
                message = sb.toString();
                Log.i(mTag, message);
                return;
            case 11:
                sb = new StringBuilder();
                sb.append("MobileAds: A string do anúncio é inválida. Por exemplo, não há ID de solicitação na string de anúncio. ");
                sb.append(detail);
                message = sb.toString();
                Log.e(mTag, message);
                return;
            default:
        }
    }

    /**
     * Works from the usable width in dp: (widthPixels - padding) / density, truncated to an int.
     * With inline true it returns an inline adaptive size of that width, with height 0 and a 250
     * maximum. Otherwise it returns an anchored adaptive size whose height comes from the width
     * and the screen height. For example, 1080 px at density 2.625 with padding 0 gives 411 dp.
     */
    public final AdSize getBannerSize(int padding, boolean inline) {
        Context ctx = this.context;
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        int widthDp = (int)((float)(metrics.widthPixels - padding) / metrics.density);
        AdSize size;
        if(inline) {
            size = new AdSize(widthDp, 0);
            size.maxHeight = 250;
            size.inlineAdaptive = true;
        } else {
            AdSize standardSize = AdSize.STANDARD;
            ClientFlag adsFlag = ClientFlags.adaptiveBannerFlag;
            int screenHeight;
            Resources resources;
            DisplayMetrics screenMetrics;
            // Screen height in dp is read from the application context when there is one, else
            // from the given context. Missing resources, metrics or configuration leave it at -1.
            if(ctx != null) {
                Context appContext = ctx;
                if(ctx.getApplicationContext() != null) {
                    appContext = ctx.getApplicationContext();
                }

                resources = appContext.getResources();
                boolean hasMetrics;
                if(resources != null) {
                    screenMetrics = resources.getDisplayMetrics();
                    hasMetrics = screenMetrics != null && resources.getConfiguration() != null;
                } else {
                    screenMetrics = null;
                    hasMetrics = false;
                }

                if(hasMetrics) {
                    screenHeight = Math.round((float)screenMetrics.heightPixels / screenMetrics.density);
                } else {
                    screenHeight = -1;
                }
            } else {
                screenHeight = -1;
            }

            // A screen height of -1 means the resources or display metrics could not be read, so
            // the size falls back to AdSize.INVALID.
            if(screenHeight == -1) {
                size = AdSize.INVALID;
            } else {
                // height scales with the width, capped at 90 or 15% of the screen and never below 50
                int heightLimit = Math.min(90, Math.round((float)screenHeight * 0.15F));
                int scaledHeight;
                // Each width band gives a height in proportion to a standard banner shape, with
                // fixed heights between bands. For example, with width 411 and screen height 891
                // dp, the limit is min(90, round(133.65) = 134) = 90. Width 411 falls in the last
                // band, giving round(64.2) = 64, so the result is 411 x 64.
                if(widthDp > 655) {
                    scaledHeight = Math.round((float)widthDp / 728.0F * 90.0F);
                } else if(widthDp > 632) {
                    scaledHeight = 81;
                } else if(widthDp > 526) {
                    scaledHeight = Math.round((float)widthDp / 468.0F * 60.0F);
                } else if(widthDp > 432) {
                    scaledHeight = 68;
                } else {
                    scaledHeight = Math.round((float)widthDp / 320.0F * 50.0F);
                }

                // The floor of 50 wins over the limit: on a screen 300 dp tall the limit is 45,
                // yet the height becomes 50.
                int height = Math.max(Math.min(scaledHeight, heightLimit), 50);
                size = new AdSize(widthDp, height);
            }

            // Applies to both the computed size and the INVALID fallback.
            size.anchoredAdaptive = true;
        }

        return size;
    }

    /**
     * Starts an asynchronous interstitial load for adUnitId without checking enabled. The result
     * goes to an InterstitialLoadCallback that receives this manager, targetClass, the unit ID and
     * the two flags, passed as secondFlag then firstFlag.
     */
    public final void loadInterstitial(String adUnitId, boolean firstFlag, boolean secondFlag, Class targetClass) {
        String message = "MobileAds Iniciando carregamento do interstitital: " + adUnitId;
        Log.i(this.tag, message);
        AdRequest request = new AdRequest(new CallbackAdapter(1));
        InterstitialLoadCallback callback = new InterstitialLoadCallback(this, targetClass, adUnitId, secondFlag, firstFlag);
        InterstitialAd.load(this.context, adUnitId, request, callback);
    }

    /**
     * Builds a banner for the network chosen by adType, starts its load and adds it to layout.
     * mediumRectangle takes priority over inline; with neither set, the anchored size from
     * getBannerSize is used. For adType 1, loading starts before the view is attached. For adType
     * 2, the layout is also made visible and the view is added before loadAd is called.
     */
    public final void showBanner(FrameLayout layout, AdUnitIds adConfig, boolean mediumRectangle, boolean inline, int padding) {
        if(enabled) {
            Activity host = this.context;
            int type = this.adType;
            if(type == 1) {
                AdView mBannerAdView = new AdView(host);
                this.banner = mBannerAdView;
                String unitId = adConfig.adMobUnitId;
                mBannerAdView.setAdUnitId(unitId);
                mBannerAdView = this.banner;
                Intrinsics.checkNotNull(mBannerAdView);
                // The listener receives this manager and the unit ID.
                mBannerAdView.setAdListener(new BannerAdListener(0, this, unitId));
                CallbackAdapter callbackAdapter = new CallbackAdapter(1);
                // Computed before the branch so the plain case can reuse it; the inline case
                // replaces it and the medium rectangle case ignores it.
                AdSize size = this.getBannerSize(padding, false);
                if (mediumRectangle) {
                    mBannerAdView = this.banner;
                    Intrinsics.checkNotNull(mBannerAdView);

                    AdSize mrec = AdSize.MEDIUM_RECTANGLE;
                    mBannerAdView.setAdSize(mrec);
                } else if (inline) {
                    size = this.getBannerSize(padding, true);
                    mBannerAdView = this.banner;
                    Intrinsics.checkNotNull(mBannerAdView);
                    mBannerAdView.setAdSize(size);
                } else {
                    mBannerAdView = this.banner;
                    Intrinsics.checkNotNull(mBannerAdView);
                    mBannerAdView.setAdSize(size);
                }

                AdRequest request = new AdRequest(callbackAdapter);
                String tag = this.tag;
                Log.i(tag, "MobileAds: Loading banner.");
                mBannerAdView = this.banner;
                Intrinsics.checkNotNull(mBannerAdView);
                mBannerAdView.loadAd(request);
                layout.addView(this.banner);
            } else if (type == 2) {
                String unitIdAppLovin = adConfig.appLovinUnitId;
                // A default-format view is created first. The medium rectangle path replaces it
                // with an MREC view, so the layout parameters and the adaptive flag are set only
                // on plain banners.
                MaxAdView view = new MaxAdView(unitIdAppLovin, host);
                layout.setVisibility(View.VISIBLE);
                boolean mrec = mediumRectangle;

                if (mrec) {
                    MaxAdFormat type_mrec = MaxAdFormat.MREC;
                    view = new MaxAdView(unitIdAppLovin, type_mrec, host);
                } else {
                    MaxAdFormat bannerFormat = MaxAdFormat.BANNER;
                    AppLovinSdkUtils.Size adaptiveSize = bannerFormat.getAdaptiveSize(host);
                    int height = adaptiveSize.getHeight();
                    int actualHeight = AppLovinSdkUtils.dpToPx(host, height);

                    // The adaptive height comes back in dp and is converted to pixels here.
                    view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, actualHeight));
                    view.setExtraParameter("adaptive_banner", "true");
                }

                view.setBackgroundColor(Color.WHITE);
                view.setListener(new MaxBannerListener(this));
                layout.addView(view);
                view.loadAd();
            }
        }
    }

    /**
     * Requests a native ad for adUnitId through this.context. The activity argument goes only to
     * NativeAdLoader, together with flag, this manager and layout. The loader builder comes from
     * the client hub's factory. If registering the native listener or the ad listener throws, the
     * failure is only logged and the load still proceeds.
     */
    public final void loadNativeAd(FrameLayout layout, String adUnitId, Activity activity, boolean flag) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (enabled) {
            Activity host = this.context;

            Preconditions.checkNotNull(host, "context cannot be null");
            ClientApiFactory loaderFactory = ClientHub.instance.loaderFactory;
            AdapterCreator builder = new AdapterCreator();

            loaderFactory.getClass();
            LoaderBuilderBinder loder = (LoaderBuilderBinder) new LoaderBuilderTask(loaderFactory, host, adUnitId, builder).execute(host, false);

            NativeAdLoader nativeLoader = new NativeAdLoader(flag, activity, this, layout);
            try {
                loder.addNativeListener(new NativeAdLoadedListenerWrapper(nativeLoader, 1));
            } catch (RemoteException e) {
                AppLogger.warn("Failed to add google native ad listener", e);
            }

            AdListenerAdapter listener = new AdListenerAdapter(this, adUnitId, layout);
            try {
                loder.setAdListener(new AdListenerBridge(listener));
            } catch (RemoteException e) {
                AppLogger.warn("Failed to set AdListener.", e);
            }

            AdLoader adLoader;

            // If build throws, a loader backed by a fallback stub is used, so loadAd below is
            // still called on a non-null AdLoader.
            try {
                adLoader = new AdLoader(host, loder.build());
            } catch (RemoteException e) {
                AppLogger.error("Failed to build AdLoader.", e);
                FallbackLoaderStub stub = new FallbackLoaderStub();
                adLoader = new AdLoader(host, new FallbackLoaderBinder(stub));
            }

            CallbackAdapter callbackAdapter = new CallbackAdapter(1);
            AdRequest adRequest = new AdRequest(callbackAdapter);
            adLoader.loadAd(adRequest);

        }

    }

    /**
     * For adType 1 the held interstitial is shown only when it is non-null. For adType 2 the MAX
     * interstitial must be non-null or checkNotNull throws, and it is shown only once it reports
     * ready.
     */
    public final void showInterstitial() {
        if(enabled) {
            int type = this.adType;
            if(type == 1) {
                InterstitialAd mGoogleInterstitialAd = this.interstitial;
                if(mGoogleInterstitialAd != null) {
                    mGoogleInterstitialAd.show(this.context);
                }
            } else if(type == 2) {
                MaxInterstitialAd mAppLovinInterstitial = this.maxInterstitial;
                Intrinsics.checkNotNull(mAppLovinInterstitial);
                if(mAppLovinInterstitial.isReady()) {
                    mAppLovinInterstitial = this.maxInterstitial;
                    Intrinsics.checkNotNull(mAppLovinInterstitial);
                    mAppLovinInterstitial.showAd();
                }
            }
        }

    }
}
