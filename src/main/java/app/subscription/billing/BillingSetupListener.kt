/*
 * Reacts to the billing client's setup callback. When the result code a_4 is 0, it logs success
 * and asks the activity's billing client for details of the "monthly" product of type "subs". The
 * answer goes to a SkuDetailsLoader bound to the same RemoveAdsActivity. The loader is called
 * directly, with a null list, when the client's b() check fails or when the query call h returns
 * null. The disconnect callback only logs.
 */
package app.subscription.billing

import android.text.TextUtils
import android.util.Log
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity
import e.a.a.a.c0
import e.a.a.a.d0
import e.a.a.a.d_2
import e.a.a.a.e_2
import e.a.a.a.g_2
import e.a.a.a.v
import e.a.a.a.x
import e.c.b.b.j.k.i_2
import java.util.ArrayList

class BillingSetupListener(private val removeAdsActivity: RemoveAdsActivity) : e_2 {
    override fun a(billingResult: g_2) {
        // Any other result code does nothing, so no product query is made.
        if (billingResult.a_4 == 0) {
            Log.e("TAG_INAPP", "Setup Billing Done")
            // Query the details of the monthly subscription once billing is ready
            val skuList = ArrayList<String>()
            skuList.add("monthly")
            val skus = ArrayList(skuList)
            val client = removeAdsActivity.billingClient as d_2
            val listener = SkuDetailsLoader(removeAdsActivity)
            if (!client.b()) {
                listener.a(v.l, null)
            } else if (!TextUtils.isEmpty("subs")) {
                val params = ArrayList<x>()
                for (sku in skus) {
                    // Every SKU must be non-empty before it is wrapped; an empty one aborts the
                    // whole query with an exception.
                    if (TextUtils.isEmpty(sku)) {
                        throw IllegalArgumentException("SKU must be set.")
                    }
                    params.add(x(sku))
                }
                if (client.h(c0(client, "subs", params, listener), 30000L, d0(listener), client.d()) == null) {
                    listener.a(client.f(), null)
                }
            } else {
                i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.")
                listener.a(v.f, null)
            }
        }
    }

    override fun b() {
        Log.e("TAG_INAPP", "Billing client Disconnected")
    }
}
