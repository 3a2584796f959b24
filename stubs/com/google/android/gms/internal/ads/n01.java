// Stand-in for the Google Mobile Ads future callback (obfuscated gms.internal.ads.n01): d = success,
// l = failure.
package com.google.android.gms.internal.ads;

public interface n01 {
    void d(Object result);
    void l(Throwable error);
}
