// Billing stand-in: what an owned-purchases query answers when it times out.
package e.a.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collections;

public final class n_2 implements Runnable {
    private final PurchasesResponseListener listener;

    public n_2(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(v.m, Collections.emptyList());
    }
}
