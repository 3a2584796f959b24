// Stand-in for the Google Mobile Ads ad-loader builder binder.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class LoaderBuilderBinder {
    public AdListenerBridge adListener;

    public LoaderBuilderBinder(String adUnitId) {
    }

    public void addNativeListener(Object listener) throws RemoteException {
    }

    public void setAdListener(AdListenerBridge listener) throws RemoteException {
        this.adListener = listener;
    }

    public FallbackLoaderBinder build() throws RemoteException {
        return new FallbackLoaderBinder(adListener);
    }
}
