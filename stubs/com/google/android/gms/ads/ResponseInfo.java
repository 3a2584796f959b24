// Stand-in for Google Mobile Ads ResponseInfo, read from the response-info binder.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.ResponseInfoBinder;

public class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(ResponseInfoBinder info) {
        this.mediationAdapterClassName = info == null ? null : info.adapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
