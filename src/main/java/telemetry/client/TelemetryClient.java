package telemetry.client;

import android.content.Context;

import com.google.android.gms.internal.ads.pi1;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.tasks.Task;

import ads.web.p_2;

import r6.f_2;

import s6.n_2;
import s6.o_2;

import util.callback.b_2;

import telemetry.client.c_2;

/**
 * The API descriptor is built once in the static initialiser and shared by every instance.
 */
public final class TelemetryClient extends f_2 {
    public static final b_2 TELEMETRY_API;

    static {
        pi1 clientKey = new pi1();
        c_2 clientBuilder = new c_2(0);
        TELEMETRY_API = new b_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, TELEMETRY_API, o_2.c, r6.e_2.b);
    }

    public final Task sendRequest(n_2 request) {
        p_2 builder = new p_2(0);
        builder.d = new q6.d_2[]{n3_2.b};
        builder.a = false;
        builder.c = new j5.c_2(request, 6);

        // A second p_2 is built from the first builder's feature array and flags. That copy is
        // what gets submitted through b with 2.
        p_2 rebuilt = new p_2(
                builder,
                (q6.d_2[]) builder.d,
                builder.a,
                builder.b
        );

        return b(2, rebuilt);
    }
}
