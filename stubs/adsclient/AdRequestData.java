// Stand-in for the Google Mobile Ads AdRequest.Builder data (internal name adsclient.AdRequestData).
package adsclient;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestData {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
