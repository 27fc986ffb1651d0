/*
 * Forwards the received list to the manager's handlePurchases whenever a_4 on the result is 0,
 * passing the list on exactly as received.
 */
package app.billing;

import e.a.a.a.g_2;
import e.a.a.a.h_2;

import java.util.List;

public final class PurchasesUpdatedListener implements h_2 {
    public final BillingManager manager;

    public PurchasesUpdatedListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(g_2 billingResult, List list) {
        BillingManager billingManager = this.manager;
        if (billingResult.a_4 == 0) {
            billingManager.handlePurchases(list);
        }
    }
}
