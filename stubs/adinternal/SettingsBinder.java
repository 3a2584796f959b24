// Stand-in for the Google Mobile Ads settings binder (internal name adinternal.SettingsBinder).
package adinternal;

import android.os.RemoteException;

public class SettingsBinder {
    public float appVolume = 1.0F;

    public void setAppVolume(float volume) throws RemoteException {
        this.appVolume = volume;
    }
}
