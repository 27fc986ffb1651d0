/*
 * Handles the product-details reply for the remove-ads screen. It hides the progress bar, then
 * either shows the "monthly" entry's price and description and stores that entry in the activity's
 * skuDetails for BuyClickListener, or toasts a failure. It then starts a "subs" purchase query
 * whose results reach handlePurchases through PurchaseQueryListener.
 */
package app.subscription.billing;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import app.util.Analytics;
import e.a.a.a.c_2;
import e.a.a.a.d_2;
import e.a.a.a.g_2;
import e.a.a.a.n_2;
import e.a.a.a.q;
import e.a.a.a.v;
import e.c.b.b.j.k.i_2;

import java.util.List;
import java.util.Objects;

public final class SkuDetailsLoader implements SkuDetailsResponseListener {
    public final RemoveAdsActivity activity;

    public SkuDetailsLoader(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        a(billingResult, skuDetailsList);
    }

    public final void a(g_2 billingResult, List skuDetailsList) {
        final RemoveAdsActivity this$0 = activity;

        ProgressBar progressBar = this$0.pbLoader;
        // Hidden before the result is checked, so the bar also goes away on failure.
        progressBar.setVisibility(View.GONE);
        // Success needs an a_4 of 0 and a non-empty list; a null or empty list with an a_4 of 0
        // still toasts "Unable to fetch items".
        if (billingResult.a_4 == 0 && !(skuDetailsList == null || skuDetailsList.isEmpty())) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                Log.e("TAG_INAPP", "skuDetailsList : " + skuDetailsList);
                // Only an entry whose a() is "monthly" is shown and stored; if several match, the
                // last one's price, description and skuDetails remain.
                if (Objects.equals(skuDetails.a(), "monthly")) {
                    FrameLayout frameLayout = this$0.cvMonthly;
                    frameLayout.setVisibility(View.VISIBLE);

                    TextView textView = this$0.tvPrice;
                    textView.setText(skuDetails.b.optString("price"));

                    TextView descriptionView = this$0.tvDescription;
                    descriptionView.setText(skuDetails.b.optString("description"));

                    this$0.skuDetails = skuDetails;
                }
            }
        } else {
            RemoveAdsActivity currentActivity = this$0.mCurrentActivity;
            Analytics.showToast(currentActivity, "Unable to fetch items");
        }

        // Query the existing subscription purchases
        c_2 client = this$0.billingClient;
        // Runs after both branches, so existing purchases still reach handlePurchases when the
        // details failed.
        PurchaseQueryListener listener = new PurchaseQueryListener(this$0);
        d_2 clientImpl = (d_2) client;
        if (!clientImpl.b()) {
            listener.a(v.l, e.c.b.b.j.k.b_2.s);
        } else if (TextUtils.isEmpty("subs")) {
            i_2.f("BillingClient", "Please provide a valid product type.");
            listener.a(v.g, e.c.b.b.j.k.b_2.s);
        } else if (clientImpl.h(new q(clientImpl, "subs", listener), 30000L, new n_2(listener), clientImpl.d()) == null) {
            // Reached when clientImpl.h returns null: the listener is called at once with
            // clientImpl.f(); otherwise the listener is left with the q task and n_2.
            g_2 result = clientImpl.f();
            listener.a(result, e.c.b.b.j.k.b_2.s);
        }
    }
}
