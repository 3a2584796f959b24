// Stand-in for the Google Mobile Ads response-info binder.
package com.google.android.gms.ads.internal.client;

public class ResponseInfoBinder {
    public String adapterClassName;
}
