/*
 * Callback bound to one RemoveAdsActivity and one Purchase. When a receives a result whose a_4 is
 * 0, it toasts "Purchases Acknowledged" on mCurrentActivity and calls showPremium. Any other a_4
 * leaves the screen and the preferences unchanged.
 */
package app.subscription.billing;

import com.android.billingclient.api.Purchase;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import app.util.Analytics;
import app.prefs.AppPreferences;

public final class AcknowledgeListener implements e.a.a.a.b_2 {

    public final RemoveAdsActivity activity;
    /**
     * Fixed at construction; its b() list decides whether the remove-ads preference is written.
     */
    public final Purchase purchase;

    public AcknowledgeListener(RemoveAdsActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void a(e.a.a.a.g_2 billingResult) {
        RemoveAdsActivity this$0 = activity;
        Purchase purchase = this.purchase;

        if (billingResult.a_4 == 0) {
            RemoveAdsActivity currentActivity = this$0.mCurrentActivity;
            Analytics.showToast(currentActivity, "Purchases Acknowledged");
            this$0.showPremium();
            // Ads are only removed when the purchase's b() list contains the literal
            // "monthly"; the premium UI is shown either way.
            if (purchase.b().contains("monthly")) {
                AppPreferences.setRemoveAds(true);
            }
        }

    }
}
