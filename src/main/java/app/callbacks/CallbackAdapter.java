/*
 * Routes many SDK and UI callbacks through one class. Each instance holds a single target object,
 * and each interface method casts target to the type it needs and then forwards to it or acts on
 * it. The constructor chooses the target: the int constructor builds one for some kinds, the
 * two-argument constructor wraps a supplied object, and registerBreadcrumbHandler replaces it
 * later. The casts are unchecked, so only methods matching the target's runtime type may be called
 * on an instance; others fail at the cast or, with a null target, on first use. Some methods carry
 * their own logic, such as drawer navigation, trace conversion and breadcrumb serialization.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import com.pelralio.ActivityDevocional;
import com.pelralio.ActivityMain;
import com.pelralio.R;
import com.pelralio.SobreActivity;
import com.pelralio.assinatura.AssinaturaActivity;
import com.pelralio.categorias.ListaTemasFragment;
import com.pelralio.fragments.BuscaAvancadaFragment;
import com.pelralio.fragments.DicionarioFragment;
import com.pelralio.fragments.FragmentPlanoLeitura;
import com.pelralio.fragments.barranavegacao.FavoritoFragment;
import com.pelralio.game.JogoActvity;
import com.pelralio.marketing.MarketingActivity;
import com.pelralio.patchanotacao.FragmentAnotacao;
import com.pelralio.preferencias.ConfigAct;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.SdkGlobals;
import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.ads.internal.client.AdsSettings;
import com.google.android.gms.ads.internal.overlay.OverlayController;
import com.google.android.gms.ads.internal.util.client.AppLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.SignalGenerator;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.MeasurementSdk;
import com.google.android.gms.internal.measurement.RegisterListenerTask;
import com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.LogWriteTask;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.measurement.LogChannel;
import app.measurement.MeasurementComponent;
import app.measurement.Logger;
import app.measurement.MeasurementService;
import app.measurement.NetworkResultListener;
import app.measurement.UploadScheduler;

import components.ComponentHolder;

import gmsclient.ServiceClient;

import insets.InsetState;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import messaging.EventsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import provider.ComponentFactory;
import provider.LazyProvider;

import reader.ReaderController;
import reader.ReaderOpener;

import readermode.Mode;
import readermode.ModeHandler;

import readerui.DefaultModeHandler;

import ui.ActionListener;
import ui.DisplaySettings;

public final class CallbackAdapter
        implements PAGNativeAdInteractionListener, FutureCallback, ConnectionProgressReportCallbacks, OnConnectionFailedListener, BaseOnConnectionFailedListener,
        ComponentFactory, NetworkResultListener, AccessibilityViewCommand, MenuBuilder.Callback, OnApplyWindowInsetsListener,
        BreadcrumbSource, AnalyticsEventReceiver, Continuation, SuccessContinuation, ActionListener,
        AnalyticsConnectorListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Every interface method casts this object to its own expected type; it is set by a
     * constructor and afterwards replaced only by registerBreadcrumbHandler.
     */
    public Object target;
    /**
     * Tag recorded by each constructor, for example 18 for the swipe-behavior constructor and 28
     * for the subtrace wrappers built in buildTraceProto.
     */
    public int kind;

    /**
     * Delegates to the int constructor with kind 29, so target becomes a fresh CountDownLatch of
     * count 1.
     */
    public CallbackAdapter(Object value) {
        this(29);
    }

    /**
     * Configures the passed behavior's fade distances and swipe direction, and tags the instance
     * with kind 18.
     */
    public CallbackAdapter(SwipeDismissBehavior behavior) {
        this.kind = 18;
        // Alpha fade distances are clamped to the [0, 1] range.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        // With these constants the clamps change nothing: max(0, 0.6) is 0.6 and min(0.6, 1) is
        // 0.6, so the end distance is 0.6 and the start distance is 0.1.
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        // perform reads this value back; with direction 0, a dismissed LTR view slides right and
        // an RTL view slides left.
        behavior.setSwipeDirection(0);
    }

    /**
     * Ignores the result and returns an already-completed Task holding true, so a chained
     * continuation proceeds immediately.
     */
    @Override
    public Task then(Object result) {
        return Tasks.forResult(true);
    }

    /**
     * Produces an object with "name" and a nested "parameters" object holding every bundle key; an
     * empty bundle yields empty parameters. Example: name share with item_id=app gives
     * {"name":"share","parameters":{"item_id":"app"}}.
     */
    public static String toEventJson(Bundle bundle, String eventName)
            throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String key : bundle.keySet()) {
            // JSONObject.put rejects values it cannot represent, such as non-finite doubles, and
            // that surfaces to the caller as JSONException.
            paramsJson.put(key, bundle.get(key));
        }
        eventJson.put("name", eventName);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }

    /**
     * Any of onSuccess, onFailure or onCanceled counts the latch down. With the kind-29 latch of
     * count 1, the first outcome releases every waiter, and later calls leave it at zero.
     */
    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Builds a default target for each kind; any kind other than 20, 25, 27 or 29, for example 0,
     * gets a new AdRequestData.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 20 leaves target at its default of null.
            case 20:
                break;
            case 25:
                // DisplaySettings target that the set* methods below fill in.
                target = new DisplaySettings();
                break;
            case 27:
                target = null;
                break;
            case 29:
                // Count 1 means a single onSuccess, onFailure or onCanceled call releases any
                // thread awaiting it.
                target = new CountDownLatch(1);
                break;
            default:
                AdRequestData requestData = new AdRequestData();
                target = requestData;
                // Test-device entry that applyAdBundle removes again when the bundle sets
                // _emulatorLiveAds.
                requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
        }
    }

    /**
     * Wraps an existing object; nothing here checks it, so the caller must pass a target whose
     * type matches the callbacks it will invoke.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Releases the latch exactly like onSuccess; the exception is not kept, so waiters cannot tell
     * failure from success.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Cancellation counts down too, so a cancelled task releases waiters the same way.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Forwards the status unchanged; a null target throws NullPointerException here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult status) {
        ((OnConnectionFailedListener) target).onConnectionFailed(status);
    }

    /**
     * Passes all five values to the upload scheduler exactly as received.
     */
    @Override
    public void onNetworkResult(String url, int status, Throwable error, byte[] response, Map headers) {
        ((UploadScheduler) target).handleNetworkResult(url, status, error, response, headers);
    }

    /**
     * Every call builds a new holder around the provider's delegate.
     */
    @Override
    public Object create() {
        // The target must be a LazyProvider whose delegate is itself a LazyProvider, otherwise the
        // inner cast fails.
        return new ComponentHolder((LazyProvider) ((LazyProvider) target).delegate);
    }

    /**
     * Continuation that discards the finished task and yields null, so the chained Task completes
     * with a null result.
     */
    @Override
    public Object then(Task task) {
        return null;
    }

    /**
     * Dismisses the view at once for an accessibility action: it is moved one full width sideways,
     * made transparent and reported to the dismiss listener. When the behavior refuses the view,
     * it returns false and changes nothing.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean canDismiss = ((SwipeDismissBehavior) target).canSwipeDismissView(view);
        if (canDismiss) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = swipeDirection((SwipeDismissBehavior) target);
            // Slides the view off-screen toward the side the swipe direction points to.
            boolean towardStart = direction == 0 && rtl || direction == 1 && !rtl;
            // Example: width 300 in LTR with direction 0 gives towardStart false and an offset of
            // +300; the same case in RTL gives -300, as does direction 1 in LTR. Any other
            // direction value gives +300.
            int width = view.getWidth();
            ViewCompat.offsetLeftAndRight(view, towardStart ? -width : width);
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) target).getListener();
            // The listener is optional; without one the view is still moved and hidden, and true
            // is still returned.
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Material keeps the swipe direction package-private (no getter), so it is read reflectively.
     */
    private static int swipeDirection(SwipeDismissBehavior behavior) {
        try {
            java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field is rethrown unchecked, so perform propagates it
            // instead of choosing a default direction.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onMessageTriggered(int type, Bundle bundle) {
        // Only message type 2 is handled and any other type is ignored; a bundle without an events
        // string passes null to onEvents.
        if (type == 2) {
            ((EventsHandler) target).onEvents(bundle.getString("events"));
        }
    }

    /**
     * The set* methods below write straight into the kind-25 DisplaySettings target, and their
     * boxed parameters let null be stored as a value.
     */
    public void setAnimated(Boolean animated) {
        ((DisplaySettings) target).animated = animated;
    }

    public void setDismissible(Boolean dismissible) {
        ((DisplaySettings) target).dismissible = dismissible;
    }

    public void setEnabled(Boolean enabled) {
        ((DisplaySettings) target).enabled = enabled;
    }

    public void setMaxHeight(Integer maxHeight) {
        ((DisplaySettings) target).maxHeight = maxHeight;
    }

    public void setMaxWidth(Integer maxWidth) {
        ((DisplaySettings) target).maxWidth = maxWidth;
    }

    public void setHeightWeight(Float heightWeight) {
        ((DisplaySettings) target).heightWeight = heightWeight;
    }

    public void setWidthWeight(Float widthWeight) {
        ((DisplaySettings) target).widthWeight = widthWeight;
    }

    public void setHeight(Integer height) {
        ((DisplaySettings) target).height = height;
    }

    public void setWidth(Integer width) {
        ((DisplaySettings) target).width = width;
    }

    public void setAnimation(Integer animation) {
        ((DisplaySettings) target).animation = animation;
    }

    public void setGravity(Integer gravity) {
        ((DisplaySettings) target).gravity = gravity;
    }

    /**
     * Maps a 1-based level onto one of the Logger's channels, then picks the log call by argument
     * count. Example: level 5 with service false and local true selects warning; level 3, or any
     * level not matched, falls to info.
     */
    public void logAtLevel(int level, String message, List args, boolean service, boolean local) {
        Logger logger = ((MeasurementService) ((MeasurementComponent) target).service).logger;
        MeasurementService.checkInitialized(logger);
        LogChannel channel;
        switch (level - 1) {
            case 0:
                channel = logger.verbose;
                break;
            case 1:
                // service takes precedence: service true selects serviceError whatever local is;
                // otherwise local false gives internalError and local true gives error, and level
                // 5 follows the same pattern for warnings.
                if (service)
                    channel = logger.serviceError;
                else if (!local)
                    channel = logger.internalError;
                else
                    channel = logger.error;
                break;
            case 3:
                channel = logger.debug;
                break;
            case 4:
                if (service)
                    channel = logger.serviceWarning;
                else if (!local)
                    channel = logger.internalWarning;
                else
                    channel = logger.warning;
                break;
            default:
                channel = logger.info;
                break;
        }
        // One to three arguments use the matching variant, with the first argument passed ahead of
        // the message; a null args list throws here.
        switch (args.size()) {
            case 1:
                channel.logWithArg(args.get(0), message);
                break;
            case 2:
                channel.logWithTwoArgs(args.get(0), message, args.get(1));
                break;
            case 3:
                channel.logWithThreeArgs(args.get(0), message, args.get(1), args.get(2));
                break;
            // With no arguments or more than three, only the message is logged and the arguments
            // are dropped.
            default:
                channel.log(message);
                break;
        }
    }

    /**
     * Applies an overlay event to the controller. A non-empty token is stored unless flag T8 is
     * on, and then, depending on event.code, a named callback is dispatched or the controller
     * state is reset.
     */
    public void onOverlayEvent(OverlayEvent event) {
        OverlayController controller = (OverlayController) target;
        // getClass() here only throws NullPointerException early when target is null.
        controller.getClass();
        String token = event.token;
        if (!TextUtils.isEmpty(token)) {
            AdsFlag flag = AdsFlags.T8;
            // Unboxing throws if the settings map holds null for flag T8.
            if (!(Boolean) AdsSettings.instance.flags.get(flag)) {
                controller.token = token;
            }
        }
        int code = event.code;
        switch (code) {
            case 8152:
                controller.dispatch("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                controller.dispatch("onLMDOverlayClicked", new HashMap<>());
                break;
            case 8155:
                controller.dispatch("onLMDOverlayClose", new HashMap<>());
                break;
            case 8157:
                // Code 8157 clears the token, payload and visibility without dispatching anything.
                controller.token = null;
                controller.payload = null;
                controller.visible = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap map = new HashMap<>();
                    // The numeric code is passed as text, so 8161 becomes error=8161; codes not
                    // listed fall to default and are ignored.
                    map.put("error", String.valueOf(code));
                    controller.dispatch("onLMDOverlayFailedToOpen", map);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * AUTO mode is applied only when both source and handler are set. ReaderOpener.open runs in either
     * case.
     */
    @Override
    public void onAction() {
        ReaderController controller = (ReaderController) target;
        // Both session fields come from the same controller that open later receives; the handler
        // must be a DefaultModeHandler or the cast fails.
        if (controller.session.source != null && controller.session.modeHandler != null) {
            ModeHandler handler = controller.session.modeHandler;
            ((DefaultModeHandler) handler).applyMode(Mode.AUTO);
        }
        ReaderOpener.open(((ReaderController) target).session, ((ReaderController) target).host);
    }

    /**
     * Error code 0 is ConnectionResult.SUCCESS; in that case the client requests its remote
     * service with its current scopes.
     */
    @Override
    public void onReportServiceBinding(ConnectionResult status) {
        if (status.getErrorCode() == 0) {
            ServiceClient client = (ServiceClient) target;
            client.requestRemoteService(null, client.getScopes());
            return;
        }
        // Any other code goes to failedListener if one is set; with no listener the failure is
        // dropped.
        BaseOnConnectionFailedListener listener = ((ServiceClient) target).failedListener;
        if (listener != null) {
            listener.onConnectionFailed(status);
        }
    }

    /**
     * The success result is ignored and only a debug line is logged.
     */
    @Override
    public void onFutureSuccess(Object result) {
        AppLogger.debug("Initialized webview successfully for SDKCore.");
    }

    /**
     * Copies the left, top and right system insets into the InsetState before applyInsets runs, so
     * it sees the new values. The insets are returned unchanged, leaving them available to child
     * views.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ((InsetState) target).insetLeft = windowInsets.getSystemWindowInsetLeft();
        ((InsetState) target).insetTop = windowInsets.getSystemWindowInsetTop();
        ((InsetState) target).insetRight = windowInsets.getSystemWindowInsetRight();
        ((InsetState) target).applyInsets();
        return windowInsets;
    }

    /**
     * Handles a navigation drawer selection: most matching item ids log a name, then open a
     * fragment, an activity or a link; afterwards the drawer closes and true is returned. A null
     * target returns false and leaves the drawer open.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem item) {
        NavigationView.OnNavigationItemSelectedListener listener = (ActivityMain) target;
        boolean handled = false;
        if (listener != null) {
            ActivityMain main = (ActivityMain) listener;
            // These fade-in and fade-out options are passed to most of the startActivity calls
            // below; the settings and notification-settings screens start without them.
            Bundle bundle = androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(main, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
            int itemId = item.getItemId();
            if (itemId == R.id.nav_favoritos) {
                main.logMenuSelection("favoritoNav");
                main.showHomeContent();
                main.replaceFragment(main.binding.appBarMain.contentmain.frameContainerCentro.getId(), new FavoritoFragment(), "Favorito");
            }
            if (itemId == R.id.nav_plano) {
                main.logMenuSelection("plano_leituraNav");
                main.showHomeContent();
                int id = main.binding.appBarMain.contentmain.frameContainerCentro.getId();
                androidx.fragment.app.Fragment fragment = new FragmentPlanoLeitura();
                Bundle arguments = new Bundle();
                arguments.putString("param1", "");
                arguments.putString("param2", "");
                fragment.setArguments(arguments);
                main.replaceFragment(id, fragment, "Plano Leitura");
            }
            if (itemId == R.id.nav_livros) {
                main.logMenuSelection("Livros da BibliaNav");
                main.showHomeContent();
                int id = main.binding.appBarMain.contentmain.frameContainerCentro.getId();
                main.replaceFragment(id, livros.LivrosFragmentFactory.newInstance(), "Livros");
            }
            if (itemId == R.id.nav_home) {
                main.logMenuSelection("inicioNav");
                main.showHomeContent();
                androidx.fragment.app.FragmentManager fragmentManager = main.getSupportFragmentManager();
                // Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the whole back
                // stack.
                fragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (itemId == R.id.nav_assinatura) {
                main.logMenuSelection("assinaturaNav");
                main.startActivity(new Intent(main, AssinaturaActivity.class), bundle);
            }
            if (itemId == R.id.nav_radio) {
                // The radio item toggles panels in place and logs no menu selection.
                main.toggleRadio();
                main.toggleMainPanels();
            }
            if (itemId == R.id.nav_devocional) {
                main.logMenuSelection("devocionalNav");
                main.startActivity(new Intent(main, ActivityDevocional.class), bundle);
            }
            if (itemId == R.id.nav_categorias) {
                main.logMenuSelection("temasNav");
                main.showHomeContent();
                main.replaceFragment(main.binding.appBarMain.contentmain.frameContainerCentro.getId(), new ListaTemasFragment(), "Categoria");
            }
            if (itemId == R.id.nav_busca_avancada) {
                main.logMenuSelection("buscaNav");
                main.showHomeContent();
                int id = main.binding.appBarMain.contentmain.frameContainerCentro.getId();
                androidx.fragment.app.Fragment fragment = new BuscaAvancadaFragment();
                fragment.setArguments(new Bundle());
                main.replaceFragment(id, fragment, "Busca na b\u00edblia");
            }
            if (itemId == R.id.nav_dicionario) {
                main.logMenuSelection("dicionarioNav");
                main.showHomeContent();
                androidx.appcompat.app.ActionBar titleBar = main.getSupportActionBar();
                if (titleBar != null) {
                    titleBar.setTitle("Dicion\u00e1rio");
                }
                main.replaceFragment(main.binding.appBarMain.contentmain.frameContainerCentro.getId(), new DicionarioFragment(), "Dicionario");
            }
            if (itemId == R.id.nav_harpa) {
                main.logMenuSelection("harpaNav");
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.hymnal");
                links.LinkOpener.open(main, uri);
            }
            if (itemId == R.id.nav_configuracoes) {
                main.logMenuSelection("configuracoesNav");
                main.startActivity(new Intent(main, ConfigAct.class));
            }
            // Logs a FirebaseAnalytics "share" event instead of going through logMenuSelection.
            if (itemId == R.id.nav_compartilhar) {
                share.ShareHelper.shareText(main,
                        kotlin.text.StringsKt.trimIndent("\n                \n                * Baixe voc\u00ea tamb\u00e9m o aplicativo da "
                        + main.getString(R.string.app_name)
                        + "* https://play.google.com/store/apps/details?id=com.example.bible\n                "),
                        "Compartilhar com amigas");
                Bundle shareParams = new Bundle();
                shareParams.putString("item_id", "aplicativo");
                shareParams.putString("content_type", "share");
                FirebaseAnalytics.getInstance(main).logEvent("share", shareParams);
            }
            if (itemId == R.id.nav_notificacoes) {
                main.logMenuSelection("notificacoesNav");
                // Channel notification settings exist from API 26 on; on older versions this item
                // only logs the selection.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", main.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "33221100");
                    main.startActivity(intent);
                }
            }
            if (itemId == R.id.nav_quiz) {
                main.logMenuSelection("quizNav");
                main.startActivity(new Intent(main, JogoActvity.class), bundle);
            }
            if (itemId == R.id.nav_sobre) {
                main.logMenuSelection("sobreNav");
                main.startActivity(new Intent(main, SobreActivity.class), bundle);
            }
            if (itemId == R.id.nav_marketing) {
                main.logMenuSelection("marketingNav");
                main.startActivity(new Intent(main, MarketingActivity.class), bundle);
            }
            if (itemId == R.id.nav_anotacao) {
                main.logMenuSelection("anotacaoes");
                int id = main.binding.appBarMain.contentmain.frameContainerCentro.getId();
                androidx.fragment.app.Fragment fragment = new FragmentAnotacao();
                Bundle arguments = new Bundle();
                arguments.putInt("column-count", 1);
                fragment.setArguments(arguments);
                main.replaceFragment(id, fragment, "anotacao");
                // Here showHomeContent runs after the replace; the other fragment items call it
                // first.
                main.showHomeContent();
            }
            // Each item is tested with a separate if rather than else-if, so an id that matches
            // none still closes the drawer and returns true.
            main.binding.drawerLayout.close();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuModel) {
    }

    @Override
    public void onAdClicked() {
        ((BaseEventHandler) target).getClass();
    }

    @Override
    public void onAdDismissed() {
    }

    /**
     * Stores the bundle as the AdMob network extras of the AdRequestData target, replacing any
     * bundle put earlier under the same class name.
     */
    public void applyAdBundle(Bundle bundle) {
        AdRequestData requestData = (AdRequestData) target;
        String name = AdMobAdapter.class.getName();
        requestData.networkExtras.putBundle(name, bundle);
        // When the bundle sets _emulatorLiveAds, the test device added by the int constructor is
        // removed; an absent key reads as false and the device is kept.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((AdRequestData) target).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public void onAdShowed() {
        ((BaseEventHandler) target).getClass();
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // onEvent records breadcrumbs only after this has run and target holds the handler.
        target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onFutureFailure(Throwable exception) {
        // The failure is reported three ways: to the SDK error reporter, as a CSI sgf event whose
        // reason is the exception message (possibly null), and to the error log.
        SdkGlobals.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", exception);
        SignalGenerator signalGenerator = (SignalGenerator) target;
        CsiReporter.report(signalGenerator.csiSettings, signalGenerator.eventContext, "sgf", new Pair<>("sgf_reason", exception.getMessage()));
        AppLogger.error("Failed to initialize webview for loading SDKCore. ", exception);
    }

    @Override
    public void onEvent(Bundle params, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) target;
        // A null handler means no receiver is registered yet, so the event is dropped.
        if (handler != null) {
            try {
                // Example: event share with empty params gives
                // $A$:{"name":"share","parameters":{}}.
                String breadcrumb = "$A$:" + toEventJson(params, name);
                CrashlyticsCore core = handler.core;
                // The timestamp is milliseconds since the Crashlytics core started, not wall-clock
                // time.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                LogWriteTask task = new LogWriteTask(controller, elapsed, breadcrumb);
                // The write runs later on the controller's worker, so this callback returns
                // without waiting for it.
                controller.worker.submit(task);
            } catch (JSONException exception) {
                // A serialization failure drops only this event, and the warning carries no
                // exception.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Converts the trace target into a TraceMetric holding its name, start, duration, counters,
     * recursively built subtraces, custom attributes and non-null sessions.
     */
    public TraceMetric buildTraceProto() {
        TraceMetric.Builder builder = TraceMetric.newBuilder();
        builder.setName(((Trace) target).name);
        // The start is taken in wall-clock epoch microseconds, while the duration below uses
        // monotonic microseconds.
        builder.setStartTime(((Trace) target).startTime.epochMicros);
        Trace trace = (Trace) target;
        Timer start = trace.startTime;
        Timer end = trace.endTime;
        // Example: monotonic 1000 at start and 4500 at end give a duration of 3500 microseconds.
        builder.setDuration(end.monotonicMicros - start.monotonicMicros);
        for (Counter counter : (Collection<Counter>) ((Trace) target).counterNameToCounterMap.values()) {
            String counterName = counter.name;
            builder.putCounter(counter.count.get(), counterName);
        }
        ArrayList subtraces = ((Trace) target).subtraces;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                // Each subtrace gets its own kind-28 adapter and goes through this same
                // conversion, so nested subtraces are included at every depth.
                builder.addSubtrace(new CallbackAdapter(subtrace, 28).buildTraceProto());
            }
        }
        Map<String, String> attributes = ((Trace) target).getAttributes();
        // ensureMutable comes before each direct write to builder.instance, both here and before
        // sessions are added.
        builder.ensureMutable();
        TraceMetric.mutableCustomAttributes(builder.instance).putAll(attributes);
        Trace sessionTrace = (Trace) target;
        List sessions;
        // Sessions are copied under the list's lock so that concurrent changes cannot disturb the
        // iteration; null entries are skipped and the snapshot is made read-only.
        synchronized (sessionTrace.sessions) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (PerfSession session : (List<PerfSession>) sessionTrace.sessions) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        // buildAndSort runs on the snapshot outside the lock.
        com.google.firebase.perf.v1.PerfSession[] records = PerfSession.buildAndSort(sessions);
        // Sessions are added only when buildAndSort returns an array.
        if (records != null) {
            List recordList = Arrays.asList(records);
            builder.ensureMutable();
            TraceMetric.addAllSessions(builder.instance, recordList);
        }
        return builder.build();
    }

    /**
     * Encodes the value as JSON into writer, using the encoders and the null-value setting held by
     * the JsonDataEncoderBuilder target.
     */
    public void writeJson(Object value, Writer writer) throws IOException {
        JsonDataEncoderBuilder config = (JsonDataEncoderBuilder) target;
        JsonValueObjectEncoderContext objectWriter = new JsonValueObjectEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        objectWriter.add(value);
        objectWriter.close();
        // Flushing after close pushes any buffered JSON out to the caller's writer.
        objectWriter.jsonWriter.flush();
    }

    /**
     * Registers a listener only once. Duplicates are found by equals on the stored pairs; the
     * wrapper is then registered directly with the service or, if that is not possible, on the
     * worker.
     */
    public void registerEventListener(OnEventListener listener) {
        MeasurementSdk measurement = (MeasurementSdk) target;
        EventListenerWrapper wrapper;
        // The duplicate check and the add share one lock, so two racing calls with the same
        // listener cannot both add it.
        synchronized (measurement.eventListeners) {
            for (int i = 0; i < measurement.eventListeners.size(); i++) {
                if (listener.equals(((Pair) measurement.eventListeners.get(i)).first)) {
                    Log.w(measurement.logTag, "OnEventListener already registered.");
                    return;
                }
            }
            // The wrapper is recorded before the service call, so a later call with the same
            // listener is rejected even while registration is still pending on the worker.
            wrapper = new EventListenerWrapper(listener);
            measurement.eventListeners.add(new Pair(listener, wrapper));
        }
        if (measurement.service != null) {
            try {
                measurement.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
                // Only the listed exception types fall back to the worker; any other exception
                // propagates to the caller.
                Log.w(measurement.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when measurement.service is null or the direct call threw. A successful direct call
        // returns above.
        measurement.runOnWorker(new RegisterListenerTask(measurement, wrapper, 2));
    }
}
