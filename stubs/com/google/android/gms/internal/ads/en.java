// Stand-in for the Google Mobile Ads native ad implementation (obfuscated gms.internal.ads.en):
// a = native-ad binder, c = icon. Never created by the stand-in SDK, since every load fails.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class en extends k6.c_2 {
    public Api a;
    public Icon c;

    /** The native-ad binder calls the app makes. */
    public interface Api {
        d6.u1_2 d() throws RemoteException;       // response info
        void n0() throws RemoteException;         // destroy
        Object d0() throws RemoteException;       // media content
        String l0() throws RemoteException;       // body
        String r0() throws RemoteException;       // price
        String q0() throws RemoteException;       // store
        String k0() throws RemoteException;       // headline
        String i0() throws RemoteException;       // call to action
        double k() throws RemoteException;        // star rating, -1 when none
        String e0() throws RemoteException;       // advertiser
    }

    public static class Icon {
        public Drawable b;
    }
}
