// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the utilities component: toBundles turns
// remote conditional properties into bundles, sendBundleList hands a bundle list to a receiver.
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleListReceiver;

import java.util.ArrayList;
import java.util.List;

public class ConditionalPropertyUtils {
    public static ArrayList toBundles(List properties) {
        ArrayList bundles = new ArrayList();
        if (properties != null) {
            for (Object property : properties) {
                bundles.add(property instanceof Bundle ? (Bundle) property : new Bundle());
            }
        }
        return bundles;
    }

    public void sendBundleList(BundleListReceiver receiver, ArrayList list) {
        if (receiver != null) {
            receiver.result = list;
        }
    }
}
