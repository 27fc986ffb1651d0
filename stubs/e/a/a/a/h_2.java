// Billing stand-in: short name of PurchasesResponseListener (a = on query response).
package e.a.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public interface h_2 extends PurchasesResponseListener {
    void a(g_2 billingResult, List list);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        a(billingResult, purchases);
    }
}
