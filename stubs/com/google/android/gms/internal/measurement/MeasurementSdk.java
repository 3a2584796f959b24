// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement SDK facade: its log
// tag, the registered (listener, wrapper) pairs and the remote service (null until connected); runOnWorker(task) runs a
// task on the SDK's worker thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementSdk {
    public final String logTag = "FA";
    public final List eventListeners = new ArrayList();
    public Service service;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public interface Service {
        void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
    }

    public void runOnWorker(Runnable task) {
        worker.execute(task);
    }
}
