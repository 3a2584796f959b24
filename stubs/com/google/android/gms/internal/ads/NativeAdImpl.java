// Stand-in for the Google Mobile Ads native ad implementation: its native-ad binder and icon.
// Never created by the stand-in SDK, since every load fails.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.ResponseInfoBinder;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    public Binder binder;
    public Icon icon;

    /** The native-ad binder calls the app makes. */
    public interface Binder {
        ResponseInfoBinder getResponseInfo() throws RemoteException;
        void destroy() throws RemoteException;
        Object getMediaContent() throws RemoteException;
        String getBody() throws RemoteException;
        String getPrice() throws RemoteException;
        String getStore() throws RemoteException;
        String getHeadline() throws RemoteException;
        String getCallToAction() throws RemoteException;
        double getStarRating() throws RemoteException;        // -1 when none
        String getAdvertiser() throws RemoteException;
    }

    public static class Icon {
        public Drawable drawable;
    }
}
