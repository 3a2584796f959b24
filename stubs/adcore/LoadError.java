// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): a load error (code, message).
package adcore;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
