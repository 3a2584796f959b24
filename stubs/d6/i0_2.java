// Stand-in for the Google Mobile Ads ad-manager binder interface (obfuscated d6.i0_2).
package d6;

import android.os.RemoteException;

public interface i0_2 {
    u1_2 g0() throws RemoteException;

    x1_2 h0() throws RemoteException;

    void w2(r_2 callback) throws RemoteException;
}
