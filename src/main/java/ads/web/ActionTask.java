/*
 * Runs one of a dozen actions, chosen by kind, on a payload that each branch casts to the type it
 * expects. The actions include refreshing network state, sending options or custom messages,
 * tearing down ad views and web bridges, flushing a report queue and sending a heartbeat. Teardown
 * of a container posts a new kind 5 task for each bridge that is not a web view. The heartbeat
 * branch schedules a follow-up task while the core stays active.
 */
package ads.web;

import android.content.Context;

import com.adcolony.sdk.AdColonyAdViewActivity;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.AdTask;
import com.adcolony.sdk.JsonUtils;
import com.adcolony.sdk.Logger;
import com.adcolony.sdk.ReportQueue;
import com.adcolony.sdk.TimeoutTimer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

// Runs one of several tasks on the payload, chosen by kind.
public final class ActionTask implements Runnable {
    /**
     * Picks the branch in run: 0 through 11 each have a case, and any other value runs the
     * heartbeat branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the kind needs; a payload of another type throws ClassCastException
     * when the task runs.
     */
    public final Object payload;

    public ActionTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The cases are not in numeric order: case 2 comes after case 11, just before the default.
        switch (kind) {
            case 0:
                NetworkStateReader stateReader = (NetworkStateReader) payload;
                // The state is always updated first; the log entry is written only when AdCore has
                // no context.
                stateReader.update(AdUtils.resolve(stateReader.connection));
                if (!AdCore.hasContext()) {
                    Logger.log(((StringBuilder) Logger.entry(1,
                            "RequestNotFilled called for AdView due to a missing context. ").text).toString(), 0, 0,
                            true);
                }
                break;
            case 1:
                AdUtils.reset();
                JsonWrapper options = new JsonWrapper();
                // AdUtils.reset runs first, then the options are wrapped under the key options and
                // sent as Options.set_options.
                JsonUtils.put(options, "options", ((AdColonyAppOptions) payload).options);
                new AdMessage(1, options, "Options.set_options").send();
                break;
            case 3:
                // The listener is called only when the current context is not an interstitial
                // activity, and a null listener is skipped.
                if (!(AdCore.context instanceof AdColonyInterstitialActivity)) {
                    AdColonyInterstitial ad = (AdColonyInterstitial) payload;
                    AdColonyInterstitialListener listener = ad.listener;
                    if (listener != null) {
                        listener.dispatch(ad);
                    }
                }
                break;
            case 4:
                ((AdTask) payload).execute();
                break;
            case 5:
                AdBridge adBridge = (AdBridge) payload;
                // Detaches the chrome client, installs an AdWebViewClient in mode 1, clears the
                // cache and child views, then loads a blank page; clearAdViews posts this kind for
                // each bridge that is not a web view.
                adBridge.setWebChromeClient(null);
                adBridge.setWebViewClient(new AdWebViewClient(adBridge, 1));
                adBridge.clearCache(true);
                adBridge.removeAllViews();
                adBridge.loadUrl("about:blank");
                break;
            case 6:
                ((AdWebView) payload).removeJavascriptInterface("NativeLayer");
                break;
            case 7:
                clearAdViews();
                break;
            case 8:
                ExpandableView.collapse((ExpandableView) payload);
                break;
            case 9:
                ((ContentBinding) payload).refresh();
                break;
            case 10:
                flushQueue();
                break;
            case 11: {
                JsonWrapper message = new JsonWrapper();
                JsonUtils.putString(message, "type", "open_hook");
                JsonUtils.putString(message, "message", (String) payload);
                new AdMessage(0, message, "CustomMessage.controller_send").send();
                break;
            }
            case 2: {
                Context context = AdCore.context;
                if (context instanceof AdColonyAdViewActivity) {
                    ((AdColonyAdViewActivity) context).close();
                }
                // The id is removed from adViews under registry.lock. The content is then
                // disposed, on_ad_view_destroyed is sent with the id, and the callback runs last.
                SessionManager registry = AdCore.getModuleRegistry().getSessionManager();
                String id = ((AdObject) payload).id;
                synchronized (registry.lock) {
                    ((Map) registry.adViews).remove(id);
                }
                registry.dispose(((AdObject) payload).content);
                JsonWrapper message = new JsonWrapper();
                JsonUtils.putString(message, "id", ((AdObject) payload).id);
                new AdMessage(1, message, "AdSession.on_ad_view_destroyed").send();
                AdViewCallback callback = ((AdObject) payload).callback;
                if (callback != null) {
                    ((DefaultAdViewCallback) callback).onDestroyed();
                }
                break;
            }
            default:
                // A heartbeat is sent on every run, but the next one is scheduled only while
                // AdCore.isActive, so the chain stops once the core is inactive.
                new AdMessage("AdColony.heartbeat", 1).send();
                HeartbeatHolder heartbeat = (HeartbeatHolder) payload;
                heartbeat.getClass();
                if (AdCore.isActive()) {
                    TimeoutTimer backoffTimer = new TimeoutTimer(AdCore.getModuleRegistry().handler);
                    // The new task is stored in heartbeat.task and delayed by the timer's
                    // remaining milliseconds.
                    heartbeat.task = new MessageTask(heartbeat, 28,
                            backoffTimer);
                    TaskExecutor.schedule(heartbeat.task, backoffTimer.remainingMillis());
                }
                break;
        }
    }

    private void clearAdViews() {
        // The index i walks listeners and listenerNames together, so the two lists must have the
        // same length, with the name at i being the event of the listener at i.
        for (int i = 0; i < ((AdContainer) payload).listeners.size(); i++) {
            String eventName = (String) ((AdContainer) payload).listenerNames.get(i);
            MessageListener listener = (MessageListener) ((AdContainer) payload).listeners.get(i);
            // Remove the container's listeners from the shared registry.
            ListenerRegistry registry = AdCore.getModuleRegistry().getListenerRegistry();
            synchronized (registry.listeners) {
                ArrayList<MessageListener> list = (ArrayList) registry.listeners.get(eventName);
                // An event name with no list in the registry is skipped.
                if (list != null) {
                    list.remove(listener);
                }
            }
        }
        ((AdContainer) payload).listenerNames.clear();
        ((AdContainer) payload).listeners.clear();
        // Remove all existing views.
        ((AdContainer) payload).removeAllViews();
        ((AdContainer) payload).activeWebView = null;
        ((AdContainer) payload).activeAd = null;
        // Unregister web views and destroy the other bridges.
        for (AdBridge bridge : (Collection<AdBridge>) ((AdContainer) payload).bridges.values()) {
            // Expandable views are neither unregistered nor destroyed here; they only drop out
            // when bridges is cleared below.
            if (bridge instanceof ExpandableView) {
                continue;
            }
            if (bridge instanceof AdWebView) {
                ModuleRegistry moduleRegistry = AdCore.getModuleRegistry();
                AdWebView adView = (AdWebView) bridge;
                // A web view is removed from the module map by its module id and from the listener
                // registry by its adc module id.
                moduleRegistry.modules.remove(Integer.valueOf(adView.getModuleId()));
                ListenerRegistry listenerRegistry = moduleRegistry.listenerRegistry;
                listenerRegistry.getClass();
                listenerRegistry.remove(adView.getAdcModuleId());
            } else if (!bridge.destroyed) {
                // The flag is set before the task is posted, so a bridge is queued for kind 5
                // teardown at most once.
                bridge.destroyed = true;
                TaskExecutor.execute(new ActionTask(bridge, 5));
            }
        }
        for (AdOverlayView v : (Collection<AdOverlayView>) ((AdContainer) payload).overlays.values()) {
            // Each overlay is closed and then marked closed.
            v.close();
            v.closed = true;
        }
        // Clear references.
        ((AdContainer) payload).overlays.clear();
        ((AdContainer) payload).containers.clear();
        ((AdContainer) payload).bridges.clear();
        ((AdContainer) payload).options.clear();
        ((AdContainer) payload).cache.clear();
        ((AdContainer) payload).messages.clear();
        ((AdContainer) payload).pending.clear();
        ((AdContainer) payload).destroyed = true;
    }

    private void flushQueue() {
        ReportQueue reportQueue = (ReportQueue) payload;
        // Code that also synchronizes on the queue cannot change entries during the flush.
        synchronized (reportQueue) {
            try {
                // An empty queue posts nothing. Otherwise the entries are serialized, posted, then
                // cleared; an IOException or JSONException also clears them, so a failed batch is
                // dropped rather than kept.
                if (((List) reportQueue.entries).size() > 0) {
                    String post = reportQueue.serialize((JsonSerializer) reportQueue.serializer, (List) reportQueue.entries);
                    ((PayloadHolder) reportQueue.holder).postData(post);
                    ((List) reportQueue.entries).clear();
                }
            } catch (IOException error) {
                ((List) reportQueue.entries).clear();
            } catch (JSONException error) {
                ((List) reportQueue.entries).clear();
            }
        }
    }

    /**
     * Takes the same two values in the opposite order; clearAdViews uses this form to post kind 5
     * teardown tasks.
     */
    public ActionTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
