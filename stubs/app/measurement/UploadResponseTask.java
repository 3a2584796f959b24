// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the upload-response runnable. Only the members ads/web calls.
package app.measurement;

import java.util.List;
import java.util.Map;

public final class UploadResponseTask implements Runnable {
    public final String appId;
    public final ResponseCallback callback;
    public final int status;
    public final Throwable error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public UploadResponseTask(String appId, ResponseCallback callback, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.appId = appId;
        this.callback = callback;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        callback.onResponse(appId, status, error, body, headers);
    }
}
