// Stand-in for Google Play Billing's product-details timeout callback (com.android.billingclient:billing,
// not served here; not androidx.media), under the name the app's inlined billing code gives it.
// Kind 13: the request timed out, so the listener hears SERVICE_TIMEOUT with no products.
package android.support.v4.media;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

public final class l_2 implements Runnable {
    public final BillingClient client;
    public final ProductDetailsResponseListener listener;
    public final int kind;

    public l_2(BillingClient client, ProductDetailsResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onProductDetailsResponse(new BillingResult(-3, "Timeout communicating with service."),
                new ArrayList<ProductDetails>());
    }
}
