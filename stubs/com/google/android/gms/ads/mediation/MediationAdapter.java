// Stand-in for Google Mobile Ads MediationAdapter.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
