// Stand-in for the Google Mobile Ads AdMob mediation adapter (only its class name is used, as the
// network-extras key).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
