// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the callback
// of an upload's network request.
package app.measurement;

import java.util.Map;

public interface NetworkResultListener {
    void onNetworkResult(String url, int status, Throwable error, byte[] response, Map headers);
}
