// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the remote measurement service
// interface: both list the conditional user properties.
package app.measurement;

import android.os.RemoteException;

import java.util.List;

public interface RemoteMeasurementService {
    List getConditionalUserProperties(String origin, String name, AppMetadata appData) throws RemoteException;

    List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException;
}
