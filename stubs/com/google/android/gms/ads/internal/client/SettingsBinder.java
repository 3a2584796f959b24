// Stand-in for the Google Mobile Ads settings binder.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class SettingsBinder {
    public void setAppVolume(float volume) throws RemoteException {
    }
}
