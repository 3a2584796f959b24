package app.ads;

/** The ad-unit ids of one ad slot: the AdMob unit and the AppLovin MAX unit. */
public class AdUnitIds {
    public final String adMobUnitId;
    public String appLovinUnitId = "";

    public AdUnitIds(String adMobUnitId) {
        this.adMobUnitId = adMobUnitId;
    }
}
