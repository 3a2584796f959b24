/*
 * Runs one of several unrelated jobs, picked by kind in run(). Kind 0 moves a WorkManager work
 * item to the foreground, 1 requests an AdColony interstitial, 2 delivers a newly built AdColony
 * ad view, and 3 refreshes UMP consent info. Kinds 4 and 5 read conditional user properties from
 * the measurement service, and any other kind cancels the other gRPC retry substreams. The five
 * Object fields are untyped slots whose meaning depends on kind, and each case casts them to what
 * it expects. A task built with a kind that does not match its arguments therefore fails with
 * ClassCastException when it runs.
 */
package app.work.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;

import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.JsonUtils;
import com.adcolony.sdk.Logger;
import com.adcolony.sdk.TimeoutTimer;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.consent_sdk.ConsentInfoResponse;
import com.google.android.gms.internal.measurement.BundleListReceiver;

import com.google.android.gms.internal.consent_sdk.BackgroundExecutor;
import com.google.android.gms.internal.consent_sdk.ConsentInfoUpdateError;
import com.google.android.gms.internal.consent_sdk.UpdateFailureNotifier;
import com.google.android.gms.internal.consent_sdk.ConsentInfoManager;
import com.google.android.gms.internal.consent_sdk.ConsentClient;
import com.google.android.gms.internal.consent_sdk.ConsentRequest;
import com.google.android.gms.internal.consent_sdk.ConsentInfoCall;
import com.google.android.gms.internal.consent_sdk.ConsentFormHolder;
import com.google.android.gms.internal.consent_sdk.ConsentFormImpl;
import com.google.android.gms.internal.consent_sdk.ConsentStore;
import com.google.android.gms.internal.consent_sdk.DeviceIds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.ConcurrentHashMap;

import app.measurement.AppMetadata;
import app.measurement.MeasurementRuntime;
import app.measurement.RemoteMeasurementService;
import app.measurement.ServiceClient;
import app.measurement.MeasurementLog;
import app.measurement.ServiceClientTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import ads.web.SessionTimeout;
import ads.web.PayloadHolder;
import ads.web.SessionManager;
import ads.web.ModuleRegistry;
import ads.web.ScreenUtils;
import ads.web.AdBridge;
import ads.web.AdMessage;
import ads.web.JsonWrapper;
import ads.web.IabSession;
import ads.web.AdResponse;
import ads.web.TaskExecutor;
import ads.web.AdViewNotFilledTask;
import ads.web.OmidRegistration;

import io.grpc.Status;
import io.grpc.internal.ManagedChannelImpl;
import io.grpc.internal.ManagedChannelImpl.UncommittedRetriableStreamsRegistry;
import io.grpc.internal.RetriableStream;
import io.grpc.internal.RetriableStream.Substream;
import app.measurement.ConditionalPropertyUtils;

/**
 * Runnable whose work is selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Kinds 0 through 5 each have their own case in run(). Every other value, negative ones
     * included, falls to the default case and runs cancelRemaining.
     */
    public final int kind;
    /**
     * By kind, owner holds: 0 the ForegroundUpdater, 1 a TimeoutTimer, 2 the SessionManager, 3 the
     * failure listener, 4 and 5 the ServiceClient, and otherwise the RetriableStream.
     */
    public final Object owner;
    /**
     * By kind, holder holds: 0 the SettableFuture the task completes, 1 the AdResponse callback, 2
     * the AdMessage, 3 the ConsentInfoManager, 4 the AtomicReference result, 5 the origin string,
     * and otherwise the collection of substreams.
     */
    public final Object holder;
    /**
     * By kind, key holds: 0 the work UUID, 1 the zone id, 2 the ad view listener, 3 the Activity,
     * 4 the origin, 5 the property name, and otherwise the Substream that is kept.
     */
    public final Object key;
    /**
     * Only the default case treats future as a Future. Otherwise it holds the ForegroundInfo, the
     * interstitial listener, the ad id, the request parameters, the property name or the
     * AppMetadata, for kinds 0 to 5 in that order.
     */
    public final Object future;
    /**
     * By kind, extra holds: 0 and 2 a Context, 1 the ad options, 3 the success listener, 4 the
     * AppMetadata, 5 the BundleListReceiver, and otherwise an optional Future.
     */
    public final Object extra;

    /**
     * Kind 4: fills holder's AtomicReference and calls notify while holding the reference's
     * monitor, so a waiting thread can only resume after this block exits. Every path, the early
     * return included, passes through the finally block. The not-connected path and
     * RemoteException both store an empty list. Any other exception escapes after the notify and
     * leaves the reference as it was.
     */
    private void fetchConditionalProperties() {
        AtomicReference result = (AtomicReference) holder;
        synchronized (result) {
            try {
                ServiceClient service = (ServiceClient) owner;
                RemoteMeasurementService remote = service.remoteService;
                // A null remoteService means the client has no connection, so no remote call is
                // attempted.
                if (remote == null) {
                    MeasurementLog logger = ((MeasurementRuntime) service.runtime).log;
                    MeasurementRuntime.checkComponent(logger);
                    logger.error.logWithThreeArgs(null, "(legacy) Failed to get conditional properties; not connected to service",
                            (String) key, (String) future);
                    result.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    // checkNotNull throws NullPointerException for a null appData, and the
                    // RemoteException catch below does not handle that.
                    Preconditions.checkNotNull((AppMetadata) extra);
                    result.set(remote.getConditionalUserProperties((String) key, (String) future, (AppMetadata) extra));
                } else {
                    result.set(remote.getConditionalUserPropertiesForApp(null, (String) key, (String) future));
                }
                ((ServiceClient) owner).onRemoteCallDone();
            } catch (RemoteException ex) {
                MeasurementLog logger = ((MeasurementRuntime) ((ServiceClient) owner).runtime).log;
                MeasurementRuntime.checkComponent(logger);
                logger.error.logWithThreeArgs(null, "(legacy) Failed to get conditional properties; remote exception", (String) key,
                        ex);
                result.set(Collections.emptyList());
            } finally {
                // wakes up the thread waiting for the result
                result.notify();
            }
        }
    }

    /**
     * Default kind: key is the substream that is kept. Every other substream in holder is
     * cancelled with CANCELLED_BECAUSE_COMMITTED, the optional futures are cancelled, and then
     * owner is removed from the channel's registry of uncommitted streams.
     */
    private void cancelRemaining() {
        for (Substream substream : (Collection<Substream>) holder) {
            // Substreams are compared by identity, so only the exact key object is left running.
            if (substream != (Substream) key) {
                substream.stream.cancel(RetriableStream.CANCELLED_BECAUSE_COMMITTED);
            }
        }
        // future and extra may each be null, and a null one is skipped. cancel(false) does not
        // interrupt a task that is already running.
        if (future != null) {
            ((Future) future).cancel(false);
        }
        if (extra != null) {
            ((Future) extra).cancel(false);
        }
        RetriableStream retriableStream = (RetriableStream) owner;
        // The registry is reached through the stream's provider channel, cast to
        // ManagedChannelImpl.
        UncommittedRetriableStreamsRegistry registry = ((ManagedChannelImpl) retriableStream.provider.channel).uncommittedRetriableStreamsRegistry;
        Status shutdownStatus;
        // The shutdown status is picked under registry.lock but handed to the delayed transport
        // after the lock is released, so the shutdown never runs while the lock is held.
        synchronized (registry.lock) {
            ((Collection) registry.uncommittedRetriableStreams).remove(retriableStream);
            // Only the removal that empties the set yields the status. The set is replaced by a new
            // one rather than cleared.
            if (((Collection) registry.uncommittedRetriableStreams).isEmpty()) {
                shutdownStatus = (Status) registry.shutdownStatus;
                registry.uncommittedRetriableStreams = new HashSet<>();
            } else {
                shutdownStatus = null;
            }
        }
        // shutdownStatus is null when streams remain, and also when registry.shutdownStatus was
        // itself null. In both cases the delayed transport is left alone.
        if (shutdownStatus != null) {
            ((ManagedChannelImpl) registry.channel).delayedTransport.shutdown(shutdownStatus);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // When holder is cancelled, the foreground step is skipped, but holder is
                    // still completed with null.
                    if (!((SettableFuture) holder).isCancelled()) {
                        // The UUID string is used for the WorkSpec lookup and the processor. The
                        // intent instead uses the spec's generational id.
                        String workId = ((UUID) key).toString();
                        WorkSpec workSpec = ((ForegroundUpdater) owner).workSpecDao.getWorkSpec(workId);
                        // No spec, or a finished state, is an error. Like any
                        // throwable here, it completes holder through setException instead of escaping run.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundProcessor processor = ((ForegroundUpdater) owner).processor;
                        ForegroundInfo foregroundInfo = (ForegroundInfo) future;
                        // The processor is told first, and then the start-foreground intent is
                        // sent as a service start through the Context held in extra.
                        processor.startForeground(workId, foregroundInfo);
                        Intent intent = SystemForegroundDispatcher.createStartForegroundIntent((Context) extra, WorkSpecKt.generationalId(workSpec), (ForegroundInfo) future);
                        ((Context) extra).startService(intent);
                    }
                    ((SettableFuture) holder).set(null);
                } catch (Throwable t) {
                    ((SettableFuture) holder).setException(t);
                }
                return;
            case 1: {
                // The registry is read once here, and both its disabled and shutDown flags must be
                // false to go on.
                ModuleRegistry controller = AdCore.getModuleRegistry();
                boolean disabled = controller.disabled;
                Object callback = holder;
                // Disabled or shut down, the request is logged and handed to reportFailure. No zone lookup
                // happens.
                if (!disabled && !controller.shutDown) {
                    // Not ready but active reports failure without touching zones. Ready, or
                    // inactive, falls through to the zone check: with isReady false and isActive
                    // false, the zone path is taken.
                    if (!AdCore.isReady() && AdCore.isActive()) {
                        TaskExecutor.reportFailure((AdResponse) callback);
                    } else {
                        HashMap zones = controller.zones;
                        String zoneId = (String) key;
                        AdColonyZone zone = (AdColonyZone) zones.get(zoneId);
                        // The fresh zone for an unknown id is only read for its state and is never
                        // put into zones.
                        int zoneState = (zone == null ? new AdColonyZone(zoneId) : zone).state;
                        // Zone state 1 or 2 sends the callback to reportFailure. An unknown zone id gets a
                        // fresh AdColonyZone, whose state decides the same way.
                        if (zoneState != 2 && zoneState != 1) {
                            AdResponse request = (AdResponse) callback;
                            // The request is tracked before its cancellation flag is checked, so a
                            // cancelled request is still tracked.
                            TaskExecutor.track(request);
                            // Only when isCancelled() is false after track() is a new request built under a new
                            // id from TaskExecutor.newId().
                            if (!request.isCancelled()) {
                                SessionManager adManager = controller.getSessionManager();
                                AdColonyInterstitialListener listener = (AdColonyInterstitialListener) future;
                                AdColonyAdOptions adOptions = (AdColonyAdOptions) extra;
                                // The owner timer's remaining time is used both for the
                                // SessionTimeout and as the scheduling delay. With 3000 ms left,
                                // the timeout runs 3000 ms after the request message is sent.
                                long timeout = ((TimeoutTimer) owner).remainingMillis();
                                // getClass() throws NullPointerException if adManager is null,
                                // stopping the request before anything is registered.
                                adManager.getClass();
                                String adId = TaskExecutor.newId();
                                // The registry is fetched again here only for its screen info.
                                ModuleRegistry currentController = AdCore.getModuleRegistry();
                                AdColonyInterstitial interstitial = new AdColonyInterstitial(adId, listener, zoneId);
                                JsonWrapper message = new JsonWrapper();
                                JsonUtils.putString(message, "zone_id", zoneId);
                                JsonUtils.putBoolean(message, "fullscreen", true);
                                currentController.getScreenInfo().getClass();
                                Rect rect = ScreenUtils.getScreenRect();
                                // Size comes from ScreenUtils.getScreenRect(): a 1080x1920 rect sends width 1080 and
                                // height 1920.
                                JsonUtils.putInt(rect.width(), message, "width");
                                JsonUtils.putInt(rect.height(), message, "height");
                                JsonUtils.putInt(0, message, "type");
                                JsonUtils.putString(message, "id", adId);
                                // Options are attached only when both adOptions and its options are
                                // non-null.
                                if (adOptions != null) {
                                    JsonWrapper options = (JsonWrapper) adOptions.options;
                                    if (options != null) {
                                        interstitial.adOptions = adOptions;
                                        JsonUtils.putJson(message, "options", options);
                                    }
                                }
                                ((ConcurrentHashMap) adManager.listeners).put(adId, interstitial);
                                ((ConcurrentHashMap) adManager.timeouts).put(adId,
                                        new SessionTimeout(adManager, adId, zoneId, timeout, 1));
                                new AdMessage(1, message, "AdSession.on_request").send();
                                // The same SessionTimeout object is read back from timeouts and
                                // scheduled after timeout ms.
                                TaskExecutor.runDelayed((Runnable) ((ConcurrentHashMap) adManager.timeouts).get(adId), timeout);
                            }
                        } else {
                            TaskExecutor.reportFailure((AdResponse) callback);
                        }
                    }
                } else {
                    ExecutorService executor = AdCore.executor;
                    Logger.log(((StringBuilder) Logger.entry(1,
                            "The AdColony API is not available while AdColony is disabled.").text).toString(), 0, 0,
                            false);
                    TaskExecutor.reportFailure((AdResponse) callback);
                }
                return;
            }
            case 2: {
                AdColonyAdView adView;
                try {
                    // Only a RuntimeException from the constructor is caught. It is logged and
                    // leaves adView null, while any other throwable escapes run.
                    adView = new AdColonyAdView((Context) extra, (AdMessage) holder, (AdColonyAdViewListener) key);
                } catch (RuntimeException ex) {
                    PayloadHolder builder = new PayloadHolder(1);
                    builder.appendString(ex.toString());
                    Logger.log(((StringBuilder) builder.value).toString(), 0, 0, true);
                    adView = null;
                }
                // The removal from requests, the failure post and the adViews put all happen under
                // manager.lock, so each requests entry is consumed at most once.
                synchronized (((SessionManager) owner).lock) {
                    // Under the lock, the id is removed from requests. If it is already gone, the view is
                    // dropped and the listener is never called.
                    if (((ConcurrentHashMap) ((SessionManager) owner).requests).remove((String) future) == null) {
                        return;
                    }
                    // Failure is reported to the listener through an AdViewNotFilledTask posted with TaskExecutor.execute.
                    if (adView == null) {
                        SessionManager manager = (SessionManager) owner;
                        AdColonyAdViewListener listener = (AdColonyAdViewListener) key;
                        manager.getClass();
                        TaskExecutor.execute(new AdViewNotFilledTask(0, listener));
                        return;
                    }
                    ((Map) ((SessionManager) owner).adViews).put((String) future, adView);
                }
                // Runs after leaving the lock. listener.omidManager is passed to the view before being
                // cleared, then the view is delivered.
                adView.setOmidManager(((AdColonyAdViewListener) key).omidManager);
                AdBridge webView = adView.getWebView();
                // OMID registration is queued only when the view has an omidManager and a web
                // view. Otherwise the view is delivered without it.
                if (adView.omidManager != null && webView != null) {
                    SessionManager manager = AdCore.getModuleRegistry().getSessionManager();
                    String viewId = webView.viewId;
                    IabSession session = webView.omidSession;
                    manager.getClass();
                    TaskExecutor.execute(new OmidRegistration(manager, viewId, webView, session, 3));
                }
                AdColonyAdViewListener listener = (AdColonyAdViewListener) key;
                listener.omidManager = null;
                // Success is delivered directly on this thread, whereas failure goes through
                // TaskExecutor.execute.
                listener.onRequestFilled(adView);
                return;
            }
            case 3: {
                // Kind 3 unpacks its slots: holder is the manager, key the activity, future the
                // parameters, extra the success listener and owner the failure listener.
                ConsentInfoManager consentManager = (ConsentInfoManager) holder;
                Activity activity = (Activity) key;
                ConsentRequestParameters params = (ConsentRequestParameters) future;
                OnConsentInfoUpdateSuccessListener successListener = (OnConsentInfoUpdateSuccessListener) extra;
                com.applovin.exoplayer2.m.p_2 failureListener = (com.applovin.exoplayer2.m.p_2) owner;
                // getClass() throws NullPointerException for a null manager before any request is
                // built.
                consentManager.getClass();
                try {
                    ConsentDebugSettings debugSettings = params.getConsentDebugSettings();
                    // The debug-device hint is logged unless debug settings mark this as a test device.
                    if (debugSettings == null || !debugSettings.isTestDevice()) {
                        String deviceId = DeviceIds.hashedId((Application) consentManager.application);
                        // The builder's capacity is the id's length plus 95, so a 32-character id
                        // gives 127.
                        int capacity = String.valueOf(deviceId).length() + 95;
                        Log.i("UserMessagingPlatform",
                                new StringBuilder(capacity)
                                .append("Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"")
                                .append(deviceId).append("\") to set this as a debug device.").toString());
                    }
                    // The request is built in two steps: requestFactory prepares it from the
                    // activity and parameters, and buildRequest finishes it.
                    ConsentRequest request =
                            consentManager.buildRequest(((ConsentClient) consentManager.requestFactory).prepareRequest(activity, params));
                    ConsentClient consentClient = (ConsentClient) consentManager.networkClient;
                    // execute runs on this thread. A ConsentInfoUpdateError thrown anywhere in
                    // this try block is posted to the main handler below.
                    ConsentInfoResponse response = new ConsentInfoCall(consentClient, request).execute();
                    ConsentStore store = (ConsentStore) consentManager.store;
                    // The response status is persisted under consent_status before the form is
                    // stored.
                    int status = response.status;
                    // Status is written with apply, which does not block. The success listener
                    // runs afterwards on the background executor.
                    store.preferences.edit().putInt("consent_status", status).apply();
                    ConsentFormHolder formHolder = (ConsentFormHolder) consentManager.formHolder;
                    ConsentFormImpl form = (ConsentFormImpl) response.form;
                    // The form is stored before the success listener task is submitted to the
                    // background executor.
                    formHolder.form.set(form);
                    ((BackgroundExecutor) consentManager.backgroundExecutor).executor.execute(new ServiceClientTask(consentManager, 0, successListener));
                } catch (ConsentInfoUpdateError error) {
                    ((Handler) consentManager.mainHandler).post(new UpdateFailureNotifier(failureListener, error, 0));
                } catch (RuntimeException ex) {
                    // Any RuntimeException is wrapped as a ConsentInfoUpdateError with code 1 and
                    // posted with 1 as the last notifier argument, where the error path passes 0.
                    String trace;
                    // String.valueOf never yields null, so trace is non-null. An empty trace
                    // leaves only the message prefix.
                    ConsentInfoUpdateError error = new ConsentInfoUpdateError(1,
                            (trace = String.valueOf(Log.getStackTraceString(ex))).length() != 0
                            ? "Caught exception when trying to request consent info update: ".concat(trace)
                            : new String("Caught exception when trying to request consent info update: "));
                    ((Handler) consentManager.mainHandler).post(new UpdateFailureNotifier(failureListener, error, 1));
                }
                return;
            }
            case 4:
                fetchConditionalProperties();
                return;
            // Kind 5 uses a different slot layout from kind 4: holder is the origin, key the
            // property name, future the AppMetadata and extra the receiver.
            case 5: {
                String origin = (String) holder;
                String propertyName = (String) key;
                AppMetadata appData = (AppMetadata) future;
                ServiceClient service = (ServiceClient) owner;
                // The list starts empty, so the not-connected and RemoteException paths hand an
                // empty list to the receiver.
                ArrayList list = new ArrayList<>();
                try {
                    RemoteMeasurementService remote = service.remoteService;
                    // This return still runs the finally block, so the receiver is called even
                    // without a connection.
                    if (remote == null) {
                        MeasurementLog logger = ((MeasurementRuntime) service.runtime).log;
                        MeasurementRuntime.checkComponent(logger);
                        logger.error.logWithTwoArgs(origin, "Failed to get conditional properties; not connected to service",
                                propertyName);
                        return;
                    }
                    Preconditions.checkNotNull(appData);
                    // The properties returned for origin and propertyName are converted to bundles
                    // before being sent.
                    list = ConditionalPropertyUtils.toBundles(remote.getConditionalUserProperties(origin, propertyName, appData));
                    // onRemoteCallDone runs only when the remote call succeeded.
                    service.onRemoteCallDone();
                } catch (RemoteException ex) {
                    MeasurementLog logger = ((MeasurementRuntime) service.runtime).log;
                    MeasurementRuntime.checkComponent(logger);
                    logger.error.logWithThreeArgs(origin, "Failed to get conditional properties; remote exception", propertyName, ex);
                } finally {
                    // always hands the (possibly empty) list to the receiver
                    ConditionalPropertyUtils sender = ((MeasurementRuntime) service.runtime).utils;
                    // The utilities component is checked before its sendBundleList is used.
                    MeasurementRuntime.checkUtilities(sender);
                    sender.sendBundleList((BundleListReceiver) extra, list);
                }
                return;
            }
            default:
                cancelRemaining();
                return;
        }
    }

    /**
     * General constructor: owner comes first and kind last, and every slot is stored as given.
     */
    public DispatchTask(Object owner, Object holder, Object key, Object future, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.key = key;
        this.future = future;
        this.extra = extra;
    }

    /**
     * Fixes kind 4: the ServiceClient goes into owner, the result into holder, origin into key,
     * propertyName into future and appData into extra.
     */
    public DispatchTask(ServiceClient service, AtomicReference result, String origin, String propertyName, AppMetadata appData) {
        this.kind = 4;
        this.owner = service;
        this.holder = result;
        this.key = origin;
        this.future = propertyName;
        this.extra = appData;
    }

    /**
     * Fills the same slots in a different argument order: holder first and owner fifth.
     */
    public DispatchTask(Object holder, Object key, Object future, Object extra, Object owner, int kind, int marker) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
        this.future = future;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Builds the kind 2 task: adId is the key into manager's requests and adViews maps.
     */
    public DispatchTask(SessionManager manager, Context context, AdMessage message, AdColonyAdViewListener listener, String adId) {
        // The ad id goes into future, which case 2 uses as the key for both maps.
        this.kind = 2;
        this.owner = manager;
        this.extra = context;
        this.holder = message;
        this.key = listener;
        this.future = adId;
    }
}
