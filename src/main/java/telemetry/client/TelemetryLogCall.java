package telemetry.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The remote call of TelemetryClient.sendRequest: sends the TelemetryData to the connected
 * IClientTelemetryService as one one-way call (code 1), then completes the task with null.
 */
public final class TelemetryLogCall implements RemoteCall<TelemetryServiceClient, TaskCompletionSource<Void>> {
    public final TelemetryData data;

    public TelemetryLogCall(TelemetryData data) {
        this.data = data;
    }

    @Override
    public final void accept(TelemetryServiceClient client, TaskCompletionSource<Void> source) throws RemoteException {
        ClientTelemetryProxy service = (ClientTelemetryProxy) client.getService();
        Parcel parcel = service.obtain();
        // A present parcelable is written as 1 followed by its fields.
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
        service.transactOneway(1, parcel);
        source.setResult(null);
    }
}
