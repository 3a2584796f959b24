// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the banner adapter; e is its ad view listener.
package com.jirbo.adcolony;

public class AdColonyAdapter {
    public n2.j_2 e = new n2.j_2();
}
