// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the service client (zzjs). Only the members the code calls.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient {
    public final Object runtime;
    public final List<Runnable> queued = new ArrayList<>();
    // For DispatchTask kinds 4/5: the connected remote service (null when not
    // connected); onRemoteCallDone() marks a remote call done.
    public RemoteMeasurementService remoteService;
    public int remoteCalls;

    public void onRemoteCallDone() {
        remoteCalls++;
    }

    public ServiceClient(Object runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void runOrQueue(Runnable task) {
        queued.add(task);
    }
}
