/*
 * Runs one of two background jobs, chosen by the constructor used. Mode 0 waits for the registry
 * to become ready, then builds an "AdSession.on_request" message for the zone, stores the request
 * and a timeout under a fresh id, sends the message and schedules the timeout. Mode 1 sends the
 * byte body compressed over an HttpURLConnection and posts an UploadResponseTask with the outcome
 * to the measurement worker. Fields are typed Object because each mode stores different values in
 * them.
 */
package ads.web;

import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.JsonUtils;
import com.adcolony.sdk.Logger;
import com.adcolony.sdk.TimeoutTimer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mode 0 requests an ad for a zone; mode 1 posts data over HTTP and reports the response.
 */
public final class NetworkTask implements Runnable {
	public final int mode;
	/**
	 * Mode 0 keeps the TimeoutTimer here; mode 1 keeps the NetworkComponent whose owner supplies
	 * the worker and logger.
	 */
	public final Object clock;

	public final Object target;

	public final Object body;

	public final Object details;
	public final String zoneId;


	/**
	 * Mode 0 keeps the LifecycleDispatcher that carries JSON options; mode 1 keeps the request
	 * header map.
	 */
	public final Object headers;

	public NetworkTask(AdListener listener, String zoneId, AdRequest body, AdColonyAdSize details, LifecycleDispatcher dispatcher, TimeoutTimer clock) {
		this.mode = 0;
		this.target = listener;
		this.zoneId = zoneId;
		this.body = body;
		this.details = details;
		this.headers = dispatcher;
		this.clock = clock;
	}

	/**
	 * In this mode the zoneId field holds the app id used in log entries and the response task;
	 * checkNotEmpty rejects a null or empty one.
	 */
	public NetworkTask(app.measurement.NetworkComponent network, String zoneId, URL url, byte[] body, androidx.collection.ArrayMap headerMap, app.measurement.ResponseCallback responseCallback) {
		this.mode = 1;
		this.clock = network;
		com.google.android.gms.common.internal.Preconditions.checkNotEmpty(zoneId);
		this.target = url;
		this.body = body;
		this.details = responseCallback;
		this.zoneId = zoneId;
		this.headers = headerMap;
	}

	@Override
	public final void run() {
		int currentMode = this.mode;
		Object source = this.clock;
		Object options = this.headers;
		Object detail = this.details;
		Object payload = this.body;
		Object destination = this.target;
		switch (currentMode) {
			case 0: {
				ModuleRegistry moduleRegistry = AdCore.getModuleRegistry();
				// A disabled or shut-down registry fails the request at once, without waiting.
				if (moduleRegistry.disabled || moduleRegistry.shutDown) {
					Logger.log(((StringBuilder) Logger.entry(1, "The AdColony API is not available while AdColony is disabled.").text).toString(), 0, 0, false);
					TaskExecutor.reportFailure((AdResponse) destination);
					return;
				}
				ModuleRegistry currentRegistry = AdCore.getModuleRegistry();
				WaitLock waitLock = currentRegistry.readyLock;
				// Waits at most 15 seconds (15 × 1000 ms) for the ready signal. An interrupt ends
				// the wait early and is ignored, and readiness is checked again below either way.
				synchronized (waitLock) {
					if (!waitLock.ready) {
						try {
							waitLock.wait(15 * 1000L);
						} catch (InterruptedException ignored) {
						}
					}
				}
				// If the registry is still not ready, the request fails only while AdCore is
				// active; otherwise it goes ahead.
				if (!currentRegistry.readyLock.ready && AdCore.isActive()) {
					TaskExecutor.reportFailure((AdResponse) destination);
				} else {
					AdResponse adResponse = (AdResponse) destination;
					TaskExecutor.track(adResponse);
					// A cancelled response stops here, after being tracked but before any session
					// state is created.
					if (adResponse.isCancelled()) {
						return;
					}
					SessionManager sessionManager = moduleRegistry.getSessionManager();
					String zoneIdVal = this.zoneId;
					AdRequest adRequest = (AdRequest) payload;
					AdColonyAdSize adSize = (AdColonyAdSize) detail;
					LifecycleDispatcher adOptions = (LifecycleDispatcher) options;
					// The timer's remaining time is read once and used both for the stored timeout
					// and for its schedule.
					long timestamp = ((TimeoutTimer) source).remainingMillis();
					sessionManager.getClass();
					String sessionId = TaskExecutor.newId();

					AdCore.getModuleRegistry().getScreenInfo().getClass();
					float dp = ScreenUtils.getDensity();
					JsonWrapper jsonMessageDataObject = new JsonWrapper();
					JsonUtils.putString(jsonMessageDataObject, "zone_id", zoneIdVal);

					JsonUtils.putInt(1, jsonMessageDataObject, "type");

					// Pixel sizes are the dp size times the screen density, truncated. A 320 by 50
					// size at density 2.75 gives 880 by 137 pixels, since 50 × 2.75 = 137.5.
					JsonUtils.putInt((int) (adSize.width * dp), jsonMessageDataObject, "width_pixels");
					JsonUtils.putInt((int) (adSize.height * dp), jsonMessageDataObject, "height_pixels");
					JsonUtils.putInt(adSize.width, jsonMessageDataObject, "width");
					JsonUtils.putInt(adSize.height, jsonMessageDataObject, "height");

					JsonUtils.putString(jsonMessageDataObject, "id", sessionId);
					// Requires a dispatcher built with a mode other than 1, whose field holds a
					// JsonWrapper.
					if (adOptions != null && (adOptions.lifecycleListeners != null)) {
						JsonUtils.putObject(jsonMessageDataObject, "options", (JsonWrapper) adOptions.lifecycleListeners);
					}

					adRequest.zoneId = zoneIdVal;
					adRequest.size = adSize;
					((ConcurrentHashMap) sessionManager.requests).put(sessionId, adRequest);
					((ConcurrentHashMap) sessionManager.timeouts).put(sessionId, new SessionTimeout(sessionManager, sessionId, zoneIdVal, timestamp, 0));
					new AdMessage(1, jsonMessageDataObject, "AdSession.on_request").send();
					TaskExecutor.runDelayed((Runnable) ((ConcurrentHashMap) sessionManager.timeouts).get(sessionId), timestamp);
				}
				return;
			}
			default:
				String appId = this.zoneId;
				app.measurement.NetworkComponent network = (app.measurement.NetworkComponent) source;
				// The worker must be initialized and its state check must pass before any
				// connection is opened.
				app.measurement.MeasurementService.checkInitialized(((app.measurement.MeasurementService) network.owner).worker);
				((app.measurement.MeasurementService) network.owner).worker.checkState();
				HttpURLConnection connection = null;
				OutputStream out = null;
				int responseCode = 0;
				Map<String, List<String>> headers1 = null;
				byte[] output;
				app.measurement.UploadResponseTask event;
				IOException responseException = null;
				boolean delivered = false;
				try {
					app.measurement.NetworkComponent network1 = (app.measurement.NetworkComponent) source;
					URLConnection urlConnection = ((URL) destination).openConnection();
					// A non-HTTP URL, such as a file URL, goes down the IOException failure path.
					if (!(urlConnection instanceof HttpURLConnection)) {
						throw new IOException("Failed to obtain HTTP connection");
					}
					HttpURLConnection opened = (HttpURLConnection) urlConnection;
					opened.setDefaultUseCaches(false);
					((app.measurement.MeasurementService) network1.owner).getClass();
					// The connect timeout is 60 s and the read timeout 61 s. Redirects are not
					// followed, so a 3xx response is reported as the result.
					opened.setConnectTimeout(60000);
					((app.measurement.MeasurementService) network1.owner).getClass();
					opened.setReadTimeout(61000);
					opened.setInstanceFollowRedirects(false);
					opened.setDoInput(true);
					connection = opened;
					Map headers2 = (Map) options;
					if (headers2 != null) {
						for (Map.Entry stringEntry : (Set<Map.Entry>) headers2.entrySet()) {
							connection.addRequestProperty((String) stringEntry.getKey(), (String) stringEntry.getValue());
						}
					}
					if (payload != null) {
						app.measurement.NetworkComponent codec = ((app.measurement.NetworkComponent) source).parent.codec;
						app.measurement.MeasurementUtils.checkRegistered(codec);
						output = codec.compress((byte[]) payload);
						app.measurement.MeasurementService.checkInitialized(((app.measurement.MeasurementService) ((app.measurement.NetworkComponent) source).owner).logger);
						((app.measurement.MeasurementService) ((app.measurement.NetworkComponent) source).owner).logger.verbose.logWithValue(output.length, "Uploading data. size");
						connection.setDoOutput(true);
						connection.addRequestProperty("Content-Encoding", "gzip");
						// The declared length is the compressed size, because the compressed bytes
						// are what gets written.
						connection.setFixedLengthStreamingMode(output.length);
						connection.connect();
						out = connection.getOutputStream();
						out.write(output);
						out.close();
						// already closed, nothing left to close on failure
						out = null;
					}
					// The code and headers are read before the body. A failure while reading the
					// body, such as the IOException getInputStream throws for a 4xx or 5xx code,
					// still reports them: a 404 posts code 404, its headers, the exception and no
					// data.
					responseCode = connection.getResponseCode();
					headers1 = connection.getHeaderFields();
					byte[] responseDataVal;

					InputStream inputStream = null;
					try {
						ByteArrayOutputStream output2 = new ByteArrayOutputStream();
						inputStream = connection.getInputStream();
						byte[] chunk = new byte[1024];
						while (true) {
							// Reads 1024-byte chunks until read returns 0 or -1; an empty body
							// gives an empty array, not null.
							int read = inputStream.read(chunk);
							if (!(read > 0)) break;
							output2.write(chunk, 0, read);
						}
						responseDataVal = output2.toByteArray();
					} finally {
						if (inputStream != null) {
							inputStream.close();
						}
					}
					// Set before posting so the finally block does not post a second task.
					delivered = true;
					connection.disconnect();
					app.measurement.MeasurementService.checkInitialized(((app.measurement.MeasurementService) network.owner).worker);
					event = new app.measurement.UploadResponseTask(appId, (app.measurement.ResponseCallback) detail, responseCode, null, responseDataVal, headers1);
					((app.measurement.MeasurementService) network.owner).worker.post(event);
					return;
				} catch (IOException e) {
					responseException = e;
				} finally {
					// failure path: release the connection and report what is known so far
					if (!delivered) {
						// Out is non-null only if the write failed partway through; a close error
						// is logged, not rethrown.
						if (out != null) {
							try {
								out.close();
							} catch (IOException closeException) {
								app.measurement.MeasurementService.checkInitialized(((app.measurement.MeasurementService) network.owner).logger);
								app.measurement.AppIdArg id = app.measurement.MeasurementLogArgs.forAppId(appId);
								((app.measurement.MeasurementService) network.owner).logger.error.logWithTwoArgs(id, "Error closing HTTP compressed POST connection output stream. appId", closeException);
							}
						}

						if (connection != null) {
							connection.disconnect();
						}
						app.measurement.MeasurementService.checkInitialized(((app.measurement.MeasurementService) network.owner).worker);
						// A failure before the response code arrives reports code 0 and null
						// headers.
						event = new app.measurement.UploadResponseTask(appId, (app.measurement.ResponseCallback) detail, responseCode, responseException, null, headers1);
						((app.measurement.MeasurementService) network.owner).worker.post(event);
					}
				}
		}
	}
}
