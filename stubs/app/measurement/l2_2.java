// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the service client (zzjs). Only the members ads/web calls.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class l2_2 {
    public final Object d;
    public final List<Runnable> queued = new ArrayList<>();
    // For DispatchTask kinds 4/5: g the connected remote service (null when not
    // connected); A() marks a remote call done.
    public RemoteMeasurementService g;
    public int remoteCalls;

    public void A() {
        remoteCalls++;
    }

    public l2_2(Object runtime) {
        this.d = runtime;
    }

    public void o() {
    }

    public void p() {
    }

    public void B(Runnable task) {
        queued.add(task);
    }
}
