// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the upload-response callback. Only the members ads/web calls.
package app.measurement;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
