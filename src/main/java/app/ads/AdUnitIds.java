// Stand-in holder for the app's ad-unit ids (obfuscated gms.internal.ads.qe_2): c = AdMob unit,
// d = AppLovin MAX unit.
package com.google.android.gms.internal.ads;

public class qe_2 {
    public final String c;
    public String d = "";

    public qe_2(String adMobUnitId) {
        this.c = adMobUnitId;
    }
}
