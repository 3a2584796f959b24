// Stand-in for Google Mobile Ads mediation NativeAdMapper.
package com.google.android.gms.ads.mediation;

public abstract class NativeAdMapper {
}
