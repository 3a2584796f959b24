package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.measurement.n3_2;

import s6.f_2;
import s6.i_2;
import s6.o_2;

/**
 * All three descriptor strings (here, below and in ClientTelemetryProxy) must match exactly.
 */
public final class TelemetryServiceClient extends i_2 {
    public final o_2 options;

    public TelemetryServiceClient(
            Context context,
            Looper looper,
            f_2 clientSettings,
            o_2 options,
            com.google.android.gms.common.api.internal.d_2 callback,
            com.google.android.gms.common.api.internal.i_2 listener
    ) {
        super(context, looper, 270, clientSettings, callback, listener);
        this.options = options;
    }

    @Override
    public final int d() {
        return 203400000;
    }

    @Override
    public final IInterface j(IBinder binder) {
        // A null binder yields null. A same-process implementation of the right type is reused;
        // otherwise the binder is wrapped in a new proxy.
        ClientTelemetryProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
            IInterface i = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = i instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) i : new ClientTelemetryProxy(binder);
        }
        return proxy;
    }

    @Override
    public final Bundle n() {
        o_2 options = this.options;
        // getClass forces a NullPointerException here if options is null, before any field is
        // read.
        options.getClass();

        Bundle bundle = new Bundle();
        String api = options.b;
        // "api" is added only when options.b is non-null; otherwise the bundle goes out empty.
        if (api != null) {
            bundle.putString("api", api);
        }

        return bundle;
    }

    @Override
    public final q6.d_2[] l() {
        return n3_2.c;
    }

    @Override
    public final String q() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean s() {
        return true;
    }
}
