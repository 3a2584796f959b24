// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the receiver of a bundle list.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class BundleListReceiver {
    public ArrayList result;
}
