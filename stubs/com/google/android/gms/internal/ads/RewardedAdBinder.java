// Stand-in for the Google Mobile Ads rewarded-ad binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.ResponseInfoBinder;

public interface RewardedAdBinder {
    ResponseInfoBinder getResponseInfo() throws RemoteException;
}
