// Stand-in for the Google Mobile Ads ad-manager binder interface.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface AdManagerBinder {
    ResponseInfoBinder getResponseInfo() throws RemoteException;

    VideoControllerBinder getVideoController() throws RemoteException;

    void setFullScreenContentCallback(FullScreenContentCallbackBinder callback) throws RemoteException;
}
