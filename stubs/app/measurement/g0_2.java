// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the remote measurement service
// interface: o3 and d1 list the conditional user properties.
package app.measurement;

import android.os.RemoteException;

import java.util.List;

public interface g0_2 {
    List o3(String origin, String name, e3_2 appData) throws RemoteException;

    List d1(String appId, String origin, String name) throws RemoteException;
}
