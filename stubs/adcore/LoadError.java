// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): a load error (its message).
package adcore;

public class LoadError {
    public String message;
}
