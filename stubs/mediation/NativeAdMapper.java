// Stand-in for Google Mobile Ads mediation NativeAdMapper (internal name mediation.NativeAdMapper).
package mediation;

public abstract class NativeAdMapper {
}
