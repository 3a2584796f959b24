// Stand-in for the Google Mobile Ads client hub.
package com.google.android.gms.ads.internal.client;

public class ClientHub {
    public static final ClientHub instance = new ClientHub();
    public final ClientApiFactory loaderFactory = new ClientApiFactory();
}
