// Stand-in for the Google Mobile Ads settings binder (internal name adinternal.SettingsBinder).
package adinternal;

import android.os.RemoteException;

public class SettingsBinder {
    public void setAppVolume(float volume) throws RemoteException {
    }
}
