/*
 * Callback that turns on the remove-ads preference when the result's a_4 field is 0 and the value
 * from the held purchase's b() contains the text "monthly"; in every other case it changes
 * nothing.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import app.prefs.AppPreferences;

import e.a.a.a.b_2;
import e.a.a.a.g_2;

public final class PurchaseAcknowledgeListener implements b_2 {
    public final Purchase purchase;

    public PurchaseAcknowledgeListener(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void a(g_2 billingResult) {
        Purchase purchase = this.purchase;
        if (billingResult.a_4 == 0 && purchase.b().contains("monthly")) {
            AppPreferences.setRemoveAds(true);
        }
    }
}
