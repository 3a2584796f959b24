// Stand-in for the Google Mobile Ads rewarded-ad binder (obfuscated gms.internal.ads.qp).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface qp {
    d6.u1_2 zzc() throws RemoteException;
}
