/*
 * Callback that forwards the list to handlePurchases only when the result's a_4 is 0; any other
 * value drops it. Unlike PurchaseResultListener, it does not check the list for null.
 */
package app.subscription.billing;

import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import e.a.a.a.g_2;
import e.a.a.a.h_2;

import java.util.List;

public final class PurchaseQueryListener implements h_2 {
    public final RemoveAdsActivity activity;

    public PurchaseQueryListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(g_2 billingResult, List list) {
        RemoveAdsActivity this$0 = activity;
        if (billingResult.a_4 == 0) {
            this$0.handlePurchases(list);
        }

    }
}
