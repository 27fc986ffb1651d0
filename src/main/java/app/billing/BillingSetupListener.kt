/*
 * Reacts to the billing client's connection state. When setup succeeds it queries "subs"
 * purchases, and a disconnect is only logged.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener(private val manager: BillingManager) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.e("TAG_INAPP", "Setup Billing Done")
            // Results are handed to a PurchasesUpdatedListener built on the same manager, so
            // billingClient must already be set.
            manager.billingClient.queryPurchasesAsync(
                "subs", PurchasesUpdatedListener(manager)
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.e("TAG_INAPP", "Billing client Disconnected")
    }
}
