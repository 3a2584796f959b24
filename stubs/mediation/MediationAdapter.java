// Stand-in for Google Mobile Ads MediationAdapter (internal name mediation.MediationAdapter).
package mediation;

public interface MediationAdapter {
}
