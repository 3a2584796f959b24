/*
 * Wraps one payload object whose meaning is picked by the integer kind, and offers methods for
 * each meaning. Kind 2 holds a JSONArray with locked list operations, and kind 3 holds a lazily
 * stamped timestamp. Kind 5 holds a message answered by a database callback, and kind 9 holds a
 * heartbeat JSON object. Other values hold a StringBuilder for log text, a URL for gzip POSTs, a
 * module holder for launch responses, or a web container for populateInfo. Methods cast value
 * without checking kind, so callers must only call the methods that match how the instance was
 * built.
 */
package ads.web;

import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.JsonUtils;
import com.adcolony.sdk.LogLevel;
import com.adcolony.sdk.Logger;
import com.adcolony.sdk.MessageText;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the database result callback (sendOdtMessage) and the launch response listener
 * (handleLaunchResponse).
 */
public final class PayloadHolder implements DbCallback, ResponseListener {
    /**
     * Kinds used here are 2 (array), 3 (timestamp), 5 (message) and 9 (JSON object), and
     * populateInfo also branches on 4 and 7; the field is not final.
     */
    public int kind;
    // Depending on kind: a JSONArray, StringBuilder, TimestampHolder, message, URL or module
    public final Object value;

    public PayloadHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 2 gets an empty JSONArray and kind 3 a TimestampHolder; any other number, for example
     * 1, gets an empty StringBuilder.
     */
    public PayloadHolder(int type) {
        kind = type;
        if (type != 2) {
            if (type != 3) {
                value = new StringBuilder();
            } else {
                value = new TimestampHolder();
            }
        } else {
            value = new JSONArray();
        }
    }

    /**
     * Takes the "payload" object of json, or a new empty wrapper when json is null, then stamps it
     * with the current time formatted by TimestampHolder.DATE_FORMAT.
     */
    public PayloadHolder(JsonWrapper json) {
        kind = 9;
        JsonWrapper message;
        if (json != null) {
            message = json.optObject("payload");
        } else {
            message = new JsonWrapper();
        }
        value = message;
        JsonUtils.putString((JsonWrapper) value, "heartbeatLastTimestamp", TimestampHolder.DATE_FORMAT.format(new Date()));
    }

    public PayloadHolder(AdMessage message) {
        kind = 5;
        value = message;
    }

    /**
     * Malformed text throws JSONException from the array parser before the delegated constructor
     * runs.
     */
    public PayloadHolder(String payload) throws JSONException {
        this(new JSONArray(payload));
    }

    public PayloadHolder(JSONArray array) {
        kind = 2;
        // Forces a NullPointerException for a null array, so value is never null for this kind.
        array.getClass();
        value = array;
    }

    public final void addInt(int i) {
        // Every array operation locks the array itself, so appends cannot interleave with the
        // scans in contains, getObjects and toString.
        synchronized (((JSONArray) value)) {
            ((JSONArray) value).put(i);
        }
    }

    public final void addString(String str) {
        synchronized (((JSONArray) value)) {
            ((JSONArray) value).put(str);
        }
    }

    public final void addJson(JsonWrapper message) {
        synchronized (((JSONArray) value)) {
            ((JSONArray) value).put(message.json);
        }
    }

    /**
     * Compares elements by their optString form, so an int 5 added with addInt matches
     * contains("5").
     */
    public final boolean contains(String str) {
        synchronized (((JSONArray) value)) {
            int i = 0;
            while (i < ((JSONArray) value).length()) {
                // getString locks the same array again; Java monitors are reentrant, so this
                // nested lock does not deadlock.
                if (!getString(i).equals(str)) {
                    i++;
                } else {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A missing index or a non-object element yields an empty wrapper instead of null, so callers
     * can chain opt lookups safely.
     */
    public final JsonWrapper getObject(int i) {
        JsonWrapper message;
        synchronized (((JSONArray) value)) {
            JSONObject object = ((JSONArray) value).optJSONObject(i);
            if (object != null) {
                message = new JsonWrapper(object);
            } else {
                message = new JsonWrapper();
            }
        }
        return message;
    }

    public final JsonWrapper[] getObjects() {
        JsonWrapper[] objects;
        // Holding the lock keeps the length used to size the result equal to the number of
        // elements copied.
        synchronized (((JSONArray) value)) {
            objects = new JsonWrapper[((JSONArray) value).length()];
            int i = 0;
            while (i < ((JSONArray) value).length()) {
                objects[i] = getObject(i);
                i++;
            }
        }
        return objects;
    }

    /**
     * org.json's optString returns "" for an index past the end rather than throwing.
     */
    public final String getString(int i) {
        String str;
        synchronized (((JSONArray) value)) {
            str = ((JSONArray) value).optString(i);
        }
        return str;
    }

    public final int size() {
        return ((JSONArray) value).length();
    }

    public final void appendString(String str) {
        ((StringBuilder) value).append(str);
    }

    public final void appendInt(int i) {
        ((StringBuilder) value).append(i);
    }

    /**
     * The builder is not cleared, so a second call logs everything appended so far again.
     */
    public final void logMessage(LogLevel logLevel) {
        String sb = ((StringBuilder) value).toString();
        AdCore.getModuleRegistry().getLogger().log(sb, 0, logLevel.level, logLevel.report);
    }

    /**
     * On success, parses and saves the response, copies the controller URL, sha1 and status into
     * the registry, then decides whether to disable, reuse the ready controller, or queue a
     * controller download. A failed request only calls onLaunchFailed.
     */
    @Override
    public final void handleLaunchResponse(AdRequest adRequest, AdMessage adMessage, Map map) {
        ModuleRegistry registry = ((ModuleHolder) value).registry;
        // Throws NullPointerException early when the holder has no registry.
        registry.getClass();
        boolean needsDownload = true;
        boolean valid = false;
        if (adRequest.success) {
            JsonWrapper response = JsonUtils.parse(adRequest.body, "Parsing launch response");
            registry.getSdkInfo().getClass();
            JsonUtils.putString(response, "sdkVersion", "4.8.0");
            // The saved copy includes the sdkVersion added just above.
            JsonUtils.save(response, ((String) registry.storage.path) + "026ae9c9824b3e483fa6c71fa88f57ae27816141");
            try {
                JsonWrapper controller = response.optObject("controller");
                registry.controllerUrl = controller.optString("url");
                registry.controllerSha1 = controller.optString("sha1");
                registry.status = response.optString("status");
                registry.applyLaunchResponse(response);
                if (PendingTasks.hasPending()) {
                    PendingTasks.runPending();
                }
            } catch (Exception ignored) {
                try {
                    new File(((String) registry.storage.path) + "026ae9c9824b3e483fa6c71fa88f57ae27816141").delete();
                } catch (Exception ignoredToo) {
                }
            }
            // For example, status "active" with an empty URL and the override off fails the inner
            // test, logs the missing data and leaves valid false.
            if (!registry.status.equals("disable") || AdWebModule.ignoreLaunchStatus) {
                if ((!registry.controllerUrl.equals("") && !registry.status.equals("")) || AdWebModule.ignoreLaunchStatus) {
                    valid = true;
                } else {
                    Logger.log(((StringBuilder) MessageText.compose(1,
                            "Missing controller status or URL. Disabling AdColony until next ", "launch.").value).toString(), 0,
                            0, true);
                    valid = false;
                }
            } else {
                try {
                    // Deletes the same file the download request below writes the controller to.
                    new File(((String) registry.storage.path) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5").delete();
                } catch (Exception ignored) {
                }
                String message = ((StringBuilder) MessageText.compose(1,
                        "Launch server response with disabled status. Disabling AdColony ", "until next launch.").value)
                        .toString();
                AdCore.getModuleRegistry().getLogger().log(message, 0, 1, true);
                // Disables work through TaskFactory.disableAll in addition to marking the response
                // invalid.
                TaskFactory.disableAll();
                valid = false;
            }
            if (valid) {
                // With no controller ready, or on the first launch when previous is null,
                // needsDownload stays true.
                if (registry.controllerReady) {
                    JsonWrapper previous = registry.launchResponse;
                    if (previous != null && previous.optObject("controller").optString("sha1").equals(response.optObject("controller").optString("sha1"))) {
                        needsDownload = false;
                    } else {
                        Logger.log(((StringBuilder) MessageText.compose(1,
                                "Controller sha1 does not match, downloading new controller.").value).toString(), 0, 1,
                                true);
                    }
                }
                if (needsDownload) {
                    JsonWrapper download = new JsonWrapper();
                    JsonUtils.putString(download, "url", registry.controllerUrl);
                    JsonUtils.putString(download, "filepath", ((String) registry.storage.path) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                    // Completion of the download is reported to an AdCompletionListener built with
                    // the registry and code 0.
                    registry.requestQueue.submit(new AdRequest(new AdMessage(0, download, "WebServices.download"), new AdCompletionListener(registry, 0)));
                }
                // Stored even when no download is queued, so the next launch compares against this
                // response's sha1.
                registry.launchResponse = response;
                return;
            }
            // An invalid response shuts the registry down only when no controller is ready; an
            // already ready controller keeps running.
            if (!registry.controllerReady) {
                String message = ((StringBuilder) MessageText.compose(1, "Incomplete or disabled launch server response. ",
                        "Disabling AdColony until next launch.").value).toString();
                AdCore.getModuleRegistry().getLogger().log(message, 0, 0, false);
                registry.shutdown();
            }
            return;
        }
        registry.onLaunchFailed();
    }

    @Override
    public final void sendOdtMessage(Object obj) {
        // A null result still sends a reply, just without the "odt" key.
        DbResult result = (DbResult) obj;
        JsonWrapper message = new JsonWrapper();
        if (result != null) {
            JsonUtils.putObject(message, "odt", result.toJson());
        }
        ((AdMessage) value).reply(message).send();
    }

    /**
     * Only the first call sets the date; later calls return the same instant.
     */
    public final TimestampHolder getTimestampHolder() {
        if (((TimestampHolder) value).date == null) {
            ((TimestampHolder) value).date = new Date(System.currentTimeMillis());
        }
        return (TimestampHolder) value;
    }

    /**
     * Kind 4 answers a container's message with success and its id, unless it is an AdWebModule or
     * has no message. Kind 7 adds ads_to_restore to an uninitialized module's info. Any other kind
     * writes orientation, position, size and session id for an uninitialized web client.
     */
    public final void populateInfo() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 4:
                WebContainer webContainer = (WebContainer) obj;
                if (!(webContainer instanceof AdWebModule)) {
                    JsonWrapper result = new JsonWrapper();
                    JsonUtils.putBoolean(result, "success", true);
                    JsonUtils.putInt(webContainer.getModuleId(), result, "id");
                    AdMessage message = webContainer.getMessage();
                    if (message != null) {
                        message.reply(result).send();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                AdWebModule adWebModule = (AdWebModule) obj;
                if (!adWebModule.getModuleInitialized()) {
                    PayloadHolder adsToRestore = new PayloadHolder(2);
                    SessionRegistry sessionRegistry = AdCore.getModuleRegistry().getSessionRegistry();
                    sessionRegistry.getClass();
                    ArrayList arrayList = new ArrayList();
                    // ConcurrentHashMap iterators are weakly consistent, so sessions added or
                    // removed during the scan do not throw ConcurrentModificationException.
                    Iterator<AdSession> it = ((Collection<AdSession>) ((ConcurrentHashMap) sessionRegistry.sessions).values()).iterator();
                    while (true) {
                        boolean active = true;
                        if (it.hasNext()) {
                            AdSession session = it.next();
                            int state = session.state;
                            // Sessions in states 4, 5 or 6 are left out; every other state is
                            // listed.
                            if (state == 4 || state == 5 || state == 6) {
                                active = false;
                            }
                            if (active) {
                                arrayList.add(session);
                            }
                        } else {
                            // Reached once the session iterator is exhausted; builds one entry per
                            // collected session and returns, ending the loop.
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                AdSession restored = (AdSession) it2.next();
                                JsonWrapper entry = new JsonWrapper();
                                JsonUtils.putString(entry, "ad_session_id", restored.sessionId);
                                String str = restored.adId;
                                // Keeps the "ad_id" key present as "" when a session has no ad id.
                                if (str == null) {
                                    str = "";
                                }
                                JsonUtils.putString(entry, "ad_id", str);
                                JsonUtils.putString(entry, "zone_id", restored.zoneId);
                                JsonUtils.putString(entry, "ad_request_id", restored.requestId);
                                adsToRestore.addJson(entry);
                            }
                            JsonUtils.putArray(adWebModule.getInfo(), "ads_to_restore", adsToRestore);
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                WebClientTarget webClientTarget = (WebClientTarget) obj;
                if (!webClientTarget.getModuleInitialized()) {
                    AdCore.getModuleRegistry().getScreenInfo().getClass();
                    // Pixel sizes are divided by this density: a width of 1080 px at density 2.75
                    // becomes 392 after the int cast truncates 392.7.
                    float g = ScreenUtils.getDensity();
                    JsonWrapper info = webClientTarget.getInfo();
                    JsonUtils.putInt(TaskExecutor.orientationCode(TaskExecutor.getOrientation()), info, "app_orientation");
                    JsonUtils.putInt(TaskExecutor.getScreenX(webClientTarget), info, "x");
                    JsonUtils.putInt(TaskExecutor.getScreenY(webClientTarget), info, "y");
                    JsonUtils.putInt((int) (webClientTarget.getCurrentWidth() / g), info, "width");
                    JsonUtils.putInt((int) (webClientTarget.getCurrentHeight() / g), info, "height");
                    JsonUtils.putString(info, "ad_session_id", webClientTarget.getAdSessionId());
                    return;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        // Kind 2 serializes under the array lock; kinds other than 2 and 9 fall back to Object's
        // class name and hash code.
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 2:
                synchronized (((JSONArray) obj)) {
                    return ((JSONArray) obj).toString();
                }
            case 9:
                return ((JsonWrapper) obj).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sends str as a gzip-compressed JSON POST to the held URL, encoded with
     * TextEncodings.CHARSET. The response code is read but not returned, and the body is not read.
     */
    public final void postData(String str) throws IOException {
        HttpURLConnection httpURLConnection = null;
        GZIPOutputStream gzipOutputStream = null;
        DataOutputStream dataOutputStream = null;
        boolean closed = false;
        try {
            httpURLConnection = (HttpURLConnection) ((URL) value).openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setDoInput(true);
            gzipOutputStream = new GZIPOutputStream(httpURLConnection.getOutputStream());
            dataOutputStream = new DataOutputStream(gzipOutputStream);
            dataOutputStream.write(str.getBytes(TextEncodings.CHARSET));
            // Closing here writes the gzip trailer before getResponseCode sends the request and
            // waits for the server.
            dataOutputStream.close();
            // Tracks the close so the failure path does not close the data stream a second time.
            closed = true;
            httpURLConnection.getResponseCode();
        } catch (Throwable e) {
            // On any failure the streams are closed and the connection disconnected before the
            // original throwable is rethrown.
            if (!(dataOutputStream == null || closed)) {
                dataOutputStream.close();
            }
            if (gzipOutputStream != null) {
                gzipOutputStream.close();
            }
            if (httpURLConnection != null) {
                if (httpURLConnection.getInputStream() != null) {
                    httpURLConnection.getInputStream().close();
                }
                httpURLConnection.disconnect();
            }
            throw e;
        }
        // Already closed through the wrapping data stream; a second close of a
        // DeflaterOutputStream does nothing.
        gzipOutputStream.close();
        if (httpURLConnection.getInputStream() != null) {
            httpURLConnection.getInputStream().close();
        }
        httpURLConnection.disconnect();
    }

    /**
     * Delegates to the heartbeat constructor, so kind is 9.
     */
    public PayloadHolder(JsonWrapper message, int i) {
        this(message);
    }
}
