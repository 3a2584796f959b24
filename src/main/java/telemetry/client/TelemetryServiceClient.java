/*
 * Connects to the client telemetry service within the GmsClient framework. It reports the service
 * descriptor, start action and feature list, and it wraps the bound IBinder as a
 * ClientTelemetryProxy. It also forwards an optional "api" value from the stored
 * TelemetryLoggingOptions in the service request's extra arguments. Those options, passed to the
 * constructor, are the only state the class keeps.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.base.zaf;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClient {
    public final TelemetryLoggingOptions options;

    public TelemetryServiceClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            TelemetryLoggingOptions options,
            ConnectionCallbacks callback,
            OnConnectionFailedListener listener
    ) {
        super(context, looper, 270, clientSettings, callback, listener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        ClientTelemetryProxy proxy;
        // A null binder yields a null interface instead of a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            // queryLocalInterface returns a local implementation when caller and service share a
            // process; an existing ClientTelemetryProxy is reused, and anything else gets a new
            // proxy over the binder.
            IInterface i = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = i instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) i : new ClientTelemetryProxy(binder);
        }
        return proxy;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryLoggingOptions options = this.options;
        // Calling getClass on a null options throws NullPointerException here, before any bundle
        // is built.
        options.getClass();

        Bundle bundle = new Bundle();
        String api = options.zaa().getString("api");
        // "api" is added only when options.zaa() holds one; otherwise the bundle goes out empty.
        if (api != null) {
            bundle.putString("api", api);
        }

        return bundle;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zaf.zab;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor used in createServiceInterface and
        // ClientTelemetryProxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
