/*
 * Forwards a purchase list to the manager's handlePurchases, but only when a_4 on the result is 0
 * and the list is not null; every other case is dropped silently.
 */
package app.billing;

import e.a.a.a.g_2;
import e.a.a.a.i_2;

import java.util.List;

public final class PurchaseResultListener implements i_2 {
    public final BillingManager manager;

    public PurchaseResultListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void a(g_2 billingResult, List list) {
        BillingManager billingManager = this.manager;
        if (billingResult.a_4 == 0 && list != null) {
            billingManager.handlePurchases(list);
        }
    }
}
