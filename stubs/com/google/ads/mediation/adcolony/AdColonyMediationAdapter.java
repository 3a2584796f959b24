// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the adapter class and its log tag.
package com.google.ads.mediation.adcolony;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
}
