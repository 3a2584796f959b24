// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the utilities component: z turns
// remote conditional properties into bundles, J hands a bundle list to a receiver.
package j7;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;

import java.util.ArrayList;
import java.util.List;

public class c3_2 {
    public static ArrayList z(List properties) {
        ArrayList bundles = new ArrayList();
        if (properties != null) {
            for (Object property : properties) {
                bundles.add(property instanceof Bundle ? (Bundle) property : new Bundle());
            }
        }
        return bundles;
    }

    public void J(k0_2 receiver, ArrayList list) {
        if (receiver != null) {
            receiver.result = list;
        }
    }
}
