// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the mediation banner load callback.
package mediation;

public interface BannerCallback {
}
