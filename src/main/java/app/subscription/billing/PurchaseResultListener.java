/*
 * Callback that passes the list to RemoveAdsActivity.handlePurchases only when the result's a_4 is
 * 0 and the list is non-null, so a successful result with no list is ignored.
 */
package app.subscription.billing;

import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import e.a.a.a.g_2;
import e.a.a.a.i_2;

import java.util.List;

public final class PurchaseResultListener implements i_2 {

    public final RemoveAdsActivity activity;

    public PurchaseResultListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(g_2 billingResult, List list) {
        RemoveAdsActivity this$0 = activity;

        if (billingResult.a_4 == 0 && list != null) {
            this$0.handlePurchases(list);
        }
    }
}
