// Stand-in for Google Mobile Ads MediationAdCallback (internal name mediation.MediationCallback).
package mediation;

public interface MediationCallback {
}
