// Stand-in for Google Mobile Ads MediationAdCallback.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
}
