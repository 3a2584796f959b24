/*
 * Registers a client telemetry Api once in a static initializer and exposes it through a GoogleApi
 * subclass. sendRequest wraps a single TelemetryData in a TelemetryLogCall, marks the call as
 * needing the zaf.zaa feature, and returns the Task from a best-effort write.
 */
package telemetry.client;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

import telemetry.client.TelemetryClientBuilder;

public final class TelemetryClient extends GoogleApi {
    /**
     * Built once in the static block and shared by every instance as the Api passed to the
     * GoogleApi constructor.
     */
    public static final Api TELEMETRY_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        TELEMETRY_API = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, TELEMETRY_API, TelemetryLoggingOptions.builder().build(), GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task sendRequest(TelemetryData request) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(new Feature[]{zaf.zaa});
        // Automatic resolution of a missing feature is turned off for this call.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryLogCall(request));

        // A TaskApiCall is built from the builder's feature array and flags. That call is what
        // gets submitted through doBestEffortWrite.
        TaskApiCall rebuilt = builder.build();

        return doBestEffortWrite(rebuilt);
    }
}
