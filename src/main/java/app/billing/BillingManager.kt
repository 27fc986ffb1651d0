package app.billing

import app.common.ResultObserver
import app.prefs.AppPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.billing.PurchasesUpdatedListener

/**
 * Keeps the remove-ads preference in line with the user's subscription purchases.
 */
class BillingManager {

    companion object {
        var instance: BillingManager? = null
    }

    lateinit var billingClient: BillingClient
    val purchasesUpdatedListener: PurchasesUpdatedListener = PurchaseResultListener(this)

    fun startBillingConnection() {
        // Subscribe and observe on the same scheduler
        val scheduler = g.a.j.a.b
        g.a.i.d.b.b_2(BillingStarter(this))
            .d(scheduler)
            .a(scheduler)
            .b(ResultObserver())
    }

    /**
     * An empty list clears remove-ads, so a lapsed subscription turns ads back on.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        if (purchases.isEmpty()) {
            AppPreferences.setRemoveAds(false)
            return
        }

        for (purchase in purchases) {
            val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED

            // A pending or unknown purchase of the monthly subscription clears remove-ads.
            if (!isPurchased) {
                if (purchase.skus.contains("MONTHLY_SKU")) {
                    AppPreferences.setRemoveAds(false)
                }
                continue
            }

            // An unacknowledged purchase is acknowledged first and grants nothing on this pass;
            // the acknowledge listener decides what follows.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(params, PurchaseAcknowledgeListener(purchase))
                continue
            }

            if (purchase.skus.contains("MONTHLY_SKU")) {
                AppPreferences.setRemoveAds(true)
            }
        }
    }
}
