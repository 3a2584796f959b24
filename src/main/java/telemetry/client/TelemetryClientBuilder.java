/*
 * Supplies the client factory for the telemetry API: when asked for a client, buildClient hands
 * the connection settings, callbacks and options to a new TelemetryServiceClient.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * Builds the TelemetryServiceClient for TelemetryClient.TELEMETRY_API (kind 0, the only kind).
 */
public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    /**
     * The kind argument is ignored and no state is kept, so one builder can serve every client it
     * is asked for.
     */
    public TelemetryClientBuilder(int kind) {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks callback, OnConnectionFailedListener listener) {
        // The options must be TelemetryLoggingOptions, or the cast throws ClassCastException
        // before any client exists.
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryLoggingOptions) options, callback, listener);
    }
}
