// Stand-in for the Google Mobile Ads client-api factory, reached through ClientHub.instance.loaderFactory.
package com.google.android.gms.ads.internal.client;

public class ClientApiFactory {
}
