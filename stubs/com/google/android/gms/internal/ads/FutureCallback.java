// Stand-in for the Google Mobile Ads future callback: told of the future's result or failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onFutureSuccess(Object result);
    void onFutureFailure(Throwable error);
}
