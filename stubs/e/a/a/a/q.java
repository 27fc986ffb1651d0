// Billing stand-in: the owned-purchases query; answers with the store's purchases of the type.
package e.a.a.a;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.StandInStore;

import java.util.concurrent.Callable;

public final class q implements Callable<Object> {
    private final d_2 client;
    private final String skuType;
    private final PurchasesResponseListener listener;

    public q(d_2 client, String skuType, PurchasesResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onQueryPurchasesResponse(new BillingResult(BillingClient.BillingResponseCode.OK, ""),
                StandInStore.purchases(skuType));
        return null;
    }
}
