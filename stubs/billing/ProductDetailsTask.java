// Stand-in for Google Play Billing's product-details request task (com.android.billingclient:billing),
// which is not served here. No store: it answers the known subscription plans that the query names.
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDetailsTask implements Callable<Object> {
    public final BillingClient client;
    public final QueryProductDetailsParams params;
    public final ProductDetailsResponseListener listener;
    public final int kind;

    public ProductDetailsTask(BillingClient client, QueryProductDetailsParams params,
                              ProductDetailsResponseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Unlike Play Billing, which asks Google Play and fails while disconnected, this stub
        // never checks the client and always reports OK with locally built plans.
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = ProductDetails.plan(product.productId, product.productType);
            if (details != null) found.add(details);
        }
        listener.onProductDetailsResponse(new BillingResult(BillingClient.BillingResponseCode.OK, ""), found);
        return null;
    }
}
