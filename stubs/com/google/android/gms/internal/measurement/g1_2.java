// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement SDK facade: a its log tag,
// e the registered (listener, wrapper) pairs, i the remote service (null until connected),
// b(task) runs a task on the SDK's worker thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g1_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public Service i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public interface Service {
        void registerOnMeasurementEventListener(c1_2 listener) throws RemoteException;
    }

    public void b(Runnable task) {
        worker.execute(task);
    }
}
