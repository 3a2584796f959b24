// Stand-in for the Google Mobile Ads AdRequest.Builder data.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestData {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
