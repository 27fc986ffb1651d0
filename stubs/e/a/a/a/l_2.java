// Billing stand-in: the buy-intent request of a purchase flow with extra params.
package e.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Bundle> {
    private final d_2 client;
    private final String sku;
    private final String skuType;

    /**
     * requestType, params and extraParams are dropped here, though the billing library sends them
     * with its buy-intent request.
     */
    public l_2(d_2 client, int requestType, String sku, String skuType, f_2 params, Bundle extraParams) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku, skuType);
    }
}
