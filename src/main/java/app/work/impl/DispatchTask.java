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
import app.measurement.f1_2;
import app.measurement.RemoteMeasurementService;
import app.measurement.l2_2;
import app.measurement.n0_2;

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

import ads.web.a1_2;
import ads.web.b1_2;
import ads.web.c1_2;
import ads.web.c2_2;
import ads.web.c3_2;
import ads.web.i0_2;
import ads.web.l1_2;
import ads.web.v0_2;
import ads.web.w3_2;
import ads.web.x3_2;
import ads.web.z0_2;

import oc.c0_2;
import oc.t1_2;

import pc.r2_2;
import pc.t4_2;
import app.measurement.ConditionalPropertyUtils;

/**
 * Runnable whose work is selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * kind picks the branch of run: 0 foreground update, 1 interstitial request, 2 ad view
     * creation, 3 consent info update, 4 and 5 conditional properties, any other value
     * cancelRemaining. Fields are untyped and cast per branch, so a mismatched argument fails only
     * when run.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object key;
    public final Object future;
    public final Object extra;

    /**
     * Everything runs while holding the AtomicReference's monitor. The reference always gets a
     * list, empty when not connected or on RemoteException. notify in finally wakes one waiter
     * even if a call throws, so a waiter must wait on this same object.
     */
    private void fetchConditionalProperties() {
        AtomicReference result = (AtomicReference) holder;
        synchronized (result) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                l2_2 service = (l2_2) owner;
                RemoteMeasurementService remote = service.g;
                if (remote == null) {
                    n0_2 logger = ((f1_2) service.d).k;
                    f1_2.j(logger);
                    logger.i.logWithThreeArgs(null, "(legacy) Failed to get conditional properties; not connected to service",
                            (String) key, (String) future);
                    result.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    Preconditions.checkNotNull((AppMetadata) extra);
                    result.set(remote.getConditionalUserProperties((String) key, (String) future, (AppMetadata) extra));
                } else {
                    result.set(remote.getConditionalUserPropertiesForApp(null, (String) key, (String) future));
                }
                ((l2_2) owner).A();
            } catch (RemoteException ex) {
                n0_2 logger = ((f1_2) ((l2_2) owner).d).k;
                f1_2.j(logger);
                logger.i.logWithThreeArgs(null, "(legacy) Failed to get conditional properties; remote exception", (String) key,
                        ex);
                result.set(Collections.emptyList());
            } finally {
                // wakes up the thread waiting for the result
                result.notify();
            }
        }
    }

    /**
     * Cancels every stream in holder except key, then both futures with cancel(false) so running
     * work is not interrupted, then removes owner from the registry.
     */
    private void cancelRemaining() {
        for (t4_2 stream : (Collection<t4_2>) holder) {
            if (stream != (t4_2) key) {
                stream.a.h(r2_2.I);
            }
        }
        if (future != null) {
            ((Future) future).cancel(false);
        }
        if (extra != null) {
            ((Future) extra).cancel(false);
        }
        r2_2 call = (r2_2) owner;
        i2.o_2 registry = ((pc.e3_2) call.F.d).E;
        t1_2 idleTask;
        // The idle task is picked under registry.a but handed to D.c after the lock is released,
        // so D.c never runs while registry.a is held.
        synchronized (registry.a) {
            ((Collection) registry.b).remove(call);
            // Only the removal that empties the set yields c. b is replaced by a new set rather
            // than cleared.
            if (((Collection) registry.b).isEmpty()) {
                idleTask = (t1_2) registry.c;
                registry.b = new HashSet<>();
            } else {
                idleTask = null;
            }
        }
        if (idleTask != null) {
            ((pc.e3_2) registry.d).D.c(idleTask);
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
                        String workId = ((UUID) key).toString();
                        WorkSpec workSpec = ((ForegroundUpdater) owner).workSpecDao.getWorkSpec(workId);
                        // No spec, or a finished state, is an error. Like any
                        // throwable here, it completes holder through setException instead of escaping run.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundProcessor processor = ((ForegroundUpdater) owner).processor;
                        ForegroundInfo foregroundInfo = (ForegroundInfo) future;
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
                c2_2 controller = c0_2.e();
                boolean disabled = controller.B;
                Object callback = holder;
                // Disabled (B or C), the request is logged and handed to h. No zone lookup
                // happens.
                if (!disabled && !controller.C) {
                    if (!n2.d_2.g() && c0_2.f()) {
                        x3_2.h((w3_2) callback);
                    } else {
                        HashMap zones = controller.u;
                        String zoneId = (String) key;
                        n2.r_2 zone = (n2.r_2) zones.get(zoneId);
                        int zoneState = (zone == null ? new n2.r_2(zoneId) : zone).c;
                        // Zone state 1 or 2 sends the callback to h. An unknown zone id gets a
                        // fresh n2.r_2, whose c decides the same way.
                        if (zoneState != 2 && zoneState != 1) {
                            w3_2 request = (w3_2) callback;
                            x3_2.r(request);
                            // Only when a() is false after r() is a new request built under a new
                            // id from x3_2.d().
                            if (!request.a()) {
                                c1_2 adManager = controller.k();
                                o9.f_2 listener = (o9.f_2) future;
                                n2.e_2 adOptions = (n2.e_2) extra;
                                long timeout = ((androidx.emoji2.text.w_2) owner).a();
                                adManager.getClass();
                                String adId = x3_2.d();
                                c2_2 currentController = c0_2.e();
                                n2.o_2 interstitial = new n2.o_2(adId, listener, zoneId);
                                n2.f1_2 message = new n2.f1_2();
                                xb.l_2.g(message, "zone_id", zoneId);
                                xb.l_2.m(message, "fullscreen", true);
                                currentController.l().getClass();
                                Rect rect = c3_2.h();
                                // Size comes from c3_2.h(): a 1080x1920 rect sends width 1080 and
                                // height 1920.
                                xb.l_2.l(rect.width(), message, "width");
                                xb.l_2.l(rect.height(), message, "height");
                                xb.l_2.l(0, message, "type");
                                xb.l_2.g(message, "id", adId);
                                // Options are attached only when both adOptions and its e are
                                // non-null.
                                if (adOptions != null) {
                                    n2.f1_2 options = (n2.f1_2) adOptions.e;
                                    if (options != null) {
                                        interstitial.d = adOptions;
                                        xb.l_2.i(message, "options", options);
                                    }
                                }
                                ((ConcurrentHashMap) adManager.b).put(adId, interstitial);
                                ((ConcurrentHashMap) adManager.a).put(adId,
                                        new a1_2(adManager, adId, zoneId, timeout, 1));
                                new l1_2(1, message, "AdSession.on_request").b();
                                x3_2.f((Runnable) ((ConcurrentHashMap) adManager.a).get(adId), timeout);
                            }
                        } else {
                            x3_2.h((w3_2) callback);
                        }
                    }
                } else {
                    ExecutorService executor = n2.d_2.a;
                    a4.c_2.r(((StringBuilder) a4.c_2.n(1,
                            "The AdColony API is not available while AdColony is disabled.").d).toString(), 0, 0,
                            false);
                    x3_2.h((w3_2) callback);
                }
                return;
            }
            case 2: {
                n2.i_2 adView;
                try {
                    // A RuntimeException here is logged and leaves adView null. The pending entry
                    // is still handled below.
                    adView = new n2.i_2((Context) extra, (l1_2) holder, (n2.j_2) key);
                } catch (RuntimeException ex) {
                    b1_2 builder = new b1_2(1);
                    builder.j(ex.toString());
                    a4.c_2.r(((StringBuilder) builder.d).toString(), 0, 0, true);
                    adView = null;
                }
                synchronized (((c1_2) owner).g) {
                    // Under lock g, the id is removed from d. If it is already gone, the view is
                    // dropped and the listener is never called.
                    if (((ConcurrentHashMap) ((c1_2) owner).d).remove((String) future) == null) {
                        return;
                    }
                    // Failure is reported to the listener through a z0_2 posted with x3_2.o.
                    if (adView == null) {
                        c1_2 manager = (c1_2) owner;
                        n2.j_2 listener = (n2.j_2) key;
                        manager.getClass();
                        x3_2.o(new z0_2(0, listener));
                        return;
                    }
                    ((Map) ((c1_2) owner).f).put((String) future, adView);
                }
                // Runs after leaving lock g. listener.e is passed to the view before being
                // cleared, then the view is delivered.
                adView.setOmidManager(((n2.j_2) key).e);
                i0_2 webView = adView.getWebView();
                if (adView.k != null && webView != null) {
                    c1_2 manager = c0_2.e().k();
                    String viewId = webView.j;
                    v0_2 session = webView.n;
                    manager.getClass();
                    x3_2.o(new l.g_2(manager, viewId, webView, session, 3));
                }
                n2.j_2 listener = (n2.j_2) key;
                listener.e = null;
                listener.e(adView);
                return;
            }
            case 3: {
                ConsentInfoManager consentManager = (ConsentInfoManager) holder;
                Activity activity = (Activity) key;
                ConsentRequestParameters params = (ConsentRequestParameters) future;
                OnConsentInfoUpdateSuccessListener successListener = (OnConsentInfoUpdateSuccessListener) extra;
                com.applovin.exoplayer2.m.p_2 failureListener = (com.applovin.exoplayer2.m.p_2) owner;
                consentManager.getClass();
                try {
                    ConsentDebugSettings debugSettings = params.getConsentDebugSettings();
                    // The debug-device hint is logged unless debug settings mark this as a test device.
                    if (debugSettings == null || !debugSettings.isTestDevice()) {
                        String deviceId = DeviceIds.hashedId((Application) consentManager.application);
                        // 95 is the length of the fixed text around the id: 62 + 33.
                        // String.valueOf makes a null id count as "null". The capacity is only a
                        // starting size.
                        int capacity = String.valueOf(deviceId).length() + 95;
                        Log.i("UserMessagingPlatform",
                                new StringBuilder(capacity)
                                .append("Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"")
                                .append(deviceId).append("\") to set this as a debug device.").toString());
                    }
                    ConsentRequest request =
                            consentManager.buildRequest(((ConsentClient) consentManager.requestFactory).prepareRequest(activity, params));
                    ConsentClient consentClient = (ConsentClient) consentManager.networkClient;
                    ConsentInfoResponse response = new ConsentInfoCall(consentClient, request).execute();
                    ConsentStore store = (ConsentStore) consentManager.store;
                    int status = response.status;
                    // Status is written with apply, which does not block. The success listener
                    // runs afterwards on the background executor.
                    store.preferences.edit().putInt("consent_status", status).apply();
                    ConsentFormHolder formHolder = (ConsentFormHolder) consentManager.formHolder;
                    ConsentFormImpl form = (ConsentFormImpl) response.form;
                    formHolder.form.set(form);
                    ((BackgroundExecutor) consentManager.backgroundExecutor).executor.execute(new f7.i0_2(consentManager, 0, successListener));
                } catch (ConsentInfoUpdateError error) {
                    ((Handler) consentManager.mainHandler).post(new UpdateFailureNotifier(failureListener, error, 0));
                } catch (RuntimeException ex) {
                    String trace;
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
            // list starts empty. finally always passes it to extra, also on the not-connected
            // return and after a RemoteException.
            case 5: {
                String origin = (String) holder;
                String propertyName = (String) key;
                AppMetadata appData = (AppMetadata) future;
                l2_2 service = (l2_2) owner;
                ArrayList list = new ArrayList<>();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteMeasurementService remote = service.g;
                    if (remote == null) {
                        n0_2 logger = ((f1_2) service.d).k;
                        f1_2.j(logger);
                        logger.i.logWithTwoArgs(origin, "Failed to get conditional properties; not connected to service",
                                propertyName);
                        return;
                    }
                    Preconditions.checkNotNull(appData);
                    list = ConditionalPropertyUtils.toBundles(remote.getConditionalUserProperties(origin, propertyName, appData));
                    service.A();
                } catch (RemoteException ex) {
                    n0_2 logger = ((f1_2) service.d).k;
                    f1_2.j(logger);
                    logger.i.logWithThreeArgs(origin, "Failed to get conditional properties; remote exception", propertyName, ex);
                } finally {
                    // always hands the (possibly empty) list to the receiver
                    ConditionalPropertyUtils sender = ((f1_2) service.d).n;
                    f1_2.h(sender);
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
     * Argument order is owner, holder, key, future, extra, kind.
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
     * Builds the kind 4 task: result is the monitor and slot that fetchConditionalProperties
     * fills.
     */
    public DispatchTask(l2_2 service, AtomicReference result, String origin, String propertyName, AppMetadata appData) {
        this.kind = 4;
        this.owner = service;
        this.holder = result;
        this.key = origin;
        this.future = propertyName;
        this.extra = appData;
    }

    /**
     * marker only separates this overload from the first. Its value is not stored.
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
     * Builds the kind 2 task: adId is the key into manager's d and f maps.
     */
    public DispatchTask(c1_2 manager, Context context, l1_2 message, n2.j_2 listener, String adId) {
        this.kind = 2;
        this.owner = manager;
        this.extra = context;
        this.holder = message;
        this.key = listener;
        this.future = adId;
    }
}
