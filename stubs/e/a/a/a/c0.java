// Billing stand-in: the product-details query; answers with the store's products of the type.
package e.a.a.a;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.StandInStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class c0 implements Callable<Object> {
    private final d_2 client;
    private final String skuType;
    private final List<x> skus;
    private final SkuDetailsResponseListener listener;

    public c0(d_2 client, String skuType, List<x> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<String> ids = new ArrayList<>();
        for (x sku : skus) {
            ids.add(sku.a);
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingClient.BillingResponseCode.OK, ""),
                StandInStore.products(skuType, ids));
        return null;
    }
}
