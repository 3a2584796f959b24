/*
 * Wraps a raw IBinder as a proxy tied to the IClientTelemetryService descriptor.
 */
package telemetry.client;

import android.os.IBinder;

import com.google.android.gms.internal.base.BaseBinderProxy;

public final class ClientTelemetryProxy extends BaseBinderProxy {
   public ClientTelemetryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
   }
}
