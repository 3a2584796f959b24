// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): an AdColony banner size in dp.
package ads.web;

public class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
