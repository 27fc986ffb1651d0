/*
 * Keeps the remove-ads preference in step with the user's "monthly" subscription.
 * startBillingConnection runs BillingStarter off the main thread, and handlePurchases turns a
 * purchase list into preference updates. Purchases that are not yet acknowledged are sent back to
 * the billing client for acknowledgement. billingClient must be assigned before either path uses
 * it.
 */
package app.billing

import app.callback.EmptyObserver
import app.prefs.AppPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import e.a.a.a.i_2 as PurchasesUpdatedListener
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BillingManager {

    companion object {
        @JvmField var instance: BillingManager? = null
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so set it before
     * acknowledging or querying.
     */
    lateinit var billingClient: BillingClient
    @JvmField val purchasesUpdatedListener: PurchasesUpdatedListener = PurchaseResultListener(this)

    fun startBillingConnection() {
        // Subscribe and observe on the same scheduler
        val scheduler = Schedulers.io()
        // The callable's result goes to an EmptyObserver, so nothing here reacts to the outcome.
        Single.fromCallable(BillingStarter(this))
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(EmptyObserver<Any>())
    }

    fun handlePurchases(purchases: List<Purchase>) {
        // No purchases at all means no active subscription, so ads are switched back on.
        if (purchases.isEmpty()) {
            AppPreferences.setRemoveAds(false)
            return
        }

        // Each purchase can overwrite the flag, so with several purchases the last matching one
        // decides.
        for (purchase in purchases) {
            val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED

            if (!isPurchased) {
                if (purchase.skus.contains("monthly")) {
                    AppPreferences.setRemoveAds(false)
                }
                continue
            }

            // An unacknowledged purchase is acknowledged and skipped, so the flag is left as it
            // was until a later pass sees it acknowledged.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(params, PurchaseAcknowledgeListener(purchase))
                continue
            }

            if (purchase.skus.contains("monthly")) {
                AppPreferences.setRemoveAds(true)
            }
        }
    }
}
