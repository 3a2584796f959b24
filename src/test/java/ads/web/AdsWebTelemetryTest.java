/*
 * Drives the ad web layer and the telemetry client under Robolectric through their real classes,
 * fed with hand-built inputs. File-system and overlay messages go through RecordingMessage, which
 * captures each JSON reply so a test can read back success flags and data. The MRAID client is
 * given fake WebResourceRequests, and the telemetry service client is built directly with default
 * ClientSettings. Each test checks both the visible effect (files on disk, layout params, served
 * script, task state) and the reply.
 */
package ads.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telemetry.client.ClientTelemetryProxy;
import telemetry.client.TelemetryClient;
import telemetry.client.TelemetryServiceClient;

/** The ad web layer's message handling and the client-telemetry calls, through the project's own classes. */
@RunWith(RobolectricTestRunner.class)
public class AdsWebTelemetryTest {
    /**
     * Robolectric's application context; its files directory is where the file test creates
     * adc_bundle.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A native-layer message that keeps the replies its handler sends. */
    static final class RecordingMessage extends AdMessage {
        /**
         * Filled by createReply in call order, so run can read the first reply a handler sent.
         */
        final List<JSONObject> replies = new ArrayList<>();

        RecordingMessage(Object... keysAndValues) throws Exception {
            // Starts from an empty JSON body, which the loop below then fills.
            super(0, new JsonWrapper(new JSONObject()), "test");
            // Arguments alternate key and value: ("filepath", "/x", "offset", 4) becomes
            // {"filepath":"/x","offset":4}; an odd count throws ArrayIndexOutOfBoundsException
            // when the last key looks for its value.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }

        @Override
        public AdMessage createReply(JsonWrapper body) {
            // Records the body before delegating, so the real reply is still built and returned.
            replies.add(body.json);
            return super.createReply(body);
        }

        JSONObject run(int action) {
            // Runs the task on the current thread with a fresh FileHolder; action picks the
            // operation, using the codes listed on the file test.
            new MessageTask(new FileHolder(), action, this).run();
            // Throws IndexOutOfBoundsException when the handler sent no reply, so a silent handler
            // fails the test.
            return replies.get(0);
        }
    }

    /** File-system messages (27 mkdir, 24 exists, 21 list, 25 read a gzip slice, 23 rename, 20 delete) act on disk and reply. */
    @Test
    public void fileMessagesChangeFilesAndReply() throws Exception {
        // Not created yet; message 27 has to make it.
        File dir = new File(context.getFilesDir(), "adc_bundle");
        assertTrue(new RecordingMessage("filepath", dir.getPath()).run(27).getBoolean("success"));
        assertTrue(dir.isDirectory());

        File packed = new File(dir, "a.bin");
        try (FileOutputStream out = new FileOutputStream(packed)) {
            // Four non-gzip bytes come first so the read must honour its offset: the gzip stream
            // begins at byte 4.
            out.write(new byte[] {9, 9, 9, 9});
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write("mraid ok".getBytes("ISO-8859-1"));
            // finish writes the gzip trailer without closing out; the try-with-resources then
            // closes the file.
            gzip.finish();
        }
        assertTrue(new RecordingMessage("filepath", packed.getPath()).run(24).getBoolean("result"));
        JSONArray entries = new RecordingMessage("filepath", dir.getPath()).run(21).getJSONArray("entries");
        assertEquals(1, entries.length());
        assertEquals("a.bin", entries.getJSONObject(0).getString("filename"));
        assertFalse(entries.getJSONObject(0).getBoolean("is_folder"));

        // Offset 4 skips the plain prefix and size is the file length minus 4, so exactly the
        // compressed stream is read; unzipped it is the 8 bytes of "mraid ok", hence size 8.
        JSONObject read = new RecordingMessage("filepath", packed.getPath(), "offset", 4,
                "size", (int) packed.length() - 4, "gunzip", true).run(25);
        assertTrue(read.getBoolean("success"));
        assertEquals("mraid ok", read.getString("data"));
        assertEquals(8, read.getInt("size"));

        File renamed = new File(dir, "b.bin");
        assertTrue(new RecordingMessage("filepath", packed.getPath(), "new_filepath", renamed.getPath()).run(23).getBoolean("success"));
        assertTrue(renamed.exists() && !packed.exists());
        // Deleting the directory also takes the renamed file inside it, which the next check
        // relies on.
        assertTrue(new RecordingMessage("filepath", dir.getPath()).run(20).getBoolean("success"));
        assertFalse(dir.exists());
        JSONObject gone = new RecordingMessage("filepath", renamed.getPath()).run(24);
        // A missing file is not an error: the call succeeds and reports result false.
        assertTrue(gone.getBoolean("success"));
        assertFalse(gone.getBoolean("result"));
    }

    /** Layout and visibility messages move and hide only the video view they name. */
    @Test
    public void overlayMessagesApplyOnlyToTheirView() throws Exception {
        AdContainer container = new AdContainer(context, "s1");
        // Must match the container_id of every message below, together with ad_session_id "s1".
        container.containerId = 7;
        // The view gets id 3, the id the messages use to name it.
        AdOverlayView video = new AdOverlayView(context, container, 3);
        container.addView(video, new FrameLayout.LayoutParams(10, 10));

        // Id 4 names no view here, so the params stay at the original 10 x 10.
        new MessageHandler(video, 1).handleMessage(new RecordingMessage("id", 4, "container_id", 7, "ad_session_id", "s1",
                "x", 1, "y", 1, "width", 1, "height", 1));
        assertEquals(10, video.getLayoutParams().width);

        // Handler type 1 places and sizes the view: x and y become the left and top margins, width
        // and height the params.
        new MessageHandler(video, 1).handleMessage(new RecordingMessage("id", 3, "container_id", 7, "ad_session_id", "s1",
                "x", 20, "y", 30, "width", 200, "height", 100));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) video.getLayoutParams();
        assertEquals(20, params.leftMargin);
        assertEquals(30, params.topMargin);
        assertEquals(200, params.width);
        assertEquals(100, params.height);

        // Handler type 2 sets visibility; visible false gives INVISIBLE rather than GONE.
        new MessageHandler(video, 2).handleMessage(new RecordingMessage("id", 3, "container_id", 7, "ad_session_id", "s1",
                "visible", false));
        assertEquals(View.INVISIBLE, video.getVisibility());
    }

    /** The MRAID client answers requests for mraid.js with the host's script and lets others load. */
    @Test
    public void mraidScriptServedOnlyForMraidRequests() throws Exception {
        AdBridge host = new AdBridge(context);
        host.mraidScript = "window.mraid = {};";
        MraidWebViewClient client = new MraidWebViewClient(host, 0);
        // The ?v=2 query string must not stop the mraid.js match.
        WebResourceResponse response = client.shouldInterceptRequest(host, request("https://ads.test/js/mraid.js?v=2"));
        assertEquals("text/javascript", response.getMimeType());
        // 64 bytes exceed the 18-byte script, so one read returns all of it.
        byte[] body = new byte[64];
        int n = response.getData().read(body);
        assertEquals("window.mraid = {};", new String(body, 0, n, "UTF-8"));
        // Null lets the WebView load the request itself.
        assertNull(client.shouldInterceptRequest(host, request("https://ads.test/js/ad.js")));
    }

    /** Telemetry: the service client's extra args carry the api name only when set; binders get the proxy; a send without Play services fails. */
    @Test
    public void telemetryClientCalls() throws Exception {
        // No-op callbacks: neither client below is connected, so these never run.
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override public void onConnected(Bundle bundle) {}
            @Override public void onConnectionSuspended(int cause) {}
        };
        TelemetryServiceClient named = new TelemetryServiceClient(context, Looper.getMainLooper(),
                ClientSettings.createDefault(context), TelemetryLoggingOptions.builder().setApi("radio").build(), callbacks, result -> {});
        // The api name from the options is forwarded as the "api" extra of the service request.
        assertEquals("radio", named.getGetServiceRequestExtraArgs().getString("api"));
        TelemetryServiceClient plain = new TelemetryServiceClient(context, Looper.getMainLooper(),
                ClientSettings.createDefault(context), TelemetryLoggingOptions.builder().build(), callbacks, result -> {});
        // With no api set the bundle has no keys at all, not an "api" key holding null.
        assertTrue(plain.getGetServiceRequestExtraArgs().isEmpty());

        // A null binder yields no service interface.
        assertNull(plain.createServiceInterface(null));
        Binder binder = new Binder();
        ClientTelemetryProxy proxy = (ClientTelemetryProxy) plain.createServiceInterface(binder);
        // Attaching the proxy as the binder's local interface under the service descriptor makes
        // the next lookup return that same object instead of a new proxy.
        binder.attachInterface(proxy, plain.getServiceDescriptor());
        assertSame(proxy, plain.createServiceInterface(binder));

        // Robolectric has no Play services, so this send is expected to fail; empty TelemetryData
        // keeps the request minimal.
        Task<?> sent = new TelemetryClient(context).sendRequest(new TelemetryData(0, new ArrayList<>()));
        // Polls up to 400 x 25 ms, about 10 s, idling the main looper each round so work posted
        // there can run.
        for (int i = 0; i < 400 && !sent.isComplete(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(sent.isComplete());
        assertFalse(sent.isSuccessful());
        assertNotNull(sent.getException());
    }

    /**
     * Minimal GET request for a subresource; only the URL differs between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
