package telemetry.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y9_2;

/**
 * Wraps a remote binder under the IClientTelemetryService descriptor, which must match
 * TelemetryServiceClient.
 */
public final class ClientTelemetryProxy extends y9_2 {
   public ClientTelemetryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
   }
}
