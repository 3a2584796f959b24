// Stand-in for Google Play Billing's QueryProductDetailsParams.Product.Builder (com.android.billingclient:billing),
// which is not served here, under the name the app's inlined billing code gives it: d = product id, e = product type.
package com.google.android.gms.internal.measurement;

import com.android.billingclient.api.QueryProductDetailsParams;

public final class m3_2 {
    public String d;
    public String e;

    public m3_2(Object unused) {
    }

    public QueryProductDetailsParams.Product a() {
        return new QueryProductDetailsParams.Product(d, e);
    }
}
