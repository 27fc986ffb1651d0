/*
 * Sells the monthly ad-free subscription. initViews wires the buy and close buttons to listener
 * objects that hold this screen, creates the billing client with PurchaseResultListener for
 * purchase updates and starts its connection with BillingSetupListener. Purchase lists end up in
 * handlePurchases, which writes the remove-ads preference, acknowledges purchases that need it and
 * switches the offer card to the premium message. billingClient is shared by initViews,
 * handlePurchases and onDestroy, which ends the connection.
 */
package com.bramevo.transaltor_simba.ui.subscription;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import java.util.List;

import app.prefs.AppPreferences;
import app.subscription.billing.AcknowledgeListener;
import app.subscription.billing.BillingSetupListener;
import app.subscription.billing.BuyClickListener;
import app.subscription.billing.CloseClickListener;
import app.subscription.billing.PurchaseResultListener;
import e.a.a.a.c_2;
import e.a.a.a.d_2;

/**
 * The monthly subscription offer: loads the "monthly" product, buys it, and shows the premium state
 * once an acknowledged purchase of it is seen.
 */
public class RemoveAdsActivity extends BaseActivity {
    /**
     * Null until initViews runs.
     */
    public RemoveAdsActivity mCurrentActivity;
    public c_2 billingClient;
    public SkuDetails skuDetails;
    public ProgressBar pbLoader;
    public FrameLayout cvMonthly;
    public TextView tvPrice;
    public TextView tvDescription;
    public TextView tvPremium;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RemoveAdsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_ads;
    }

    @Override
    public void initViews() {
        mCurrentActivity = this;
        pbLoader = findViewById(R.id.pbLoader);
        cvMonthly = findViewById(R.id.cvMonthly);
        tvPrice = findViewById(R.id.tvPrice);
        tvDescription = findViewById(R.id.tvDescription);
        tvPremium = findViewById(R.id.tvPremium);
        findViewById(R.id.btnBuy).setOnClickListener(new BuyClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new CloseClickListener(this));
        // The purchase-update listener is supplied when the client is built, before any connection
        // is started.
        billingClient = new d_2(true, this, new PurchaseResultListener(this));
        // The setup outcome goes to BillingSetupListener, which receives this screen; nothing
        // after this line waits for it.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Touches only views: the loader and the offer card disappear and the premium message shows,
     * while preferences are left as they are.
     */
    public void showPremium() {
        pbLoader.setVisibility(View.GONE);
        cvMonthly.setVisibility(View.GONE);
        tvPremium.setVisibility(View.VISIBLE);
    }

    /**
     * Same rules as BillingManager.handlePurchases: an empty list or a pending "monthly" purchase
     * clears remove-ads, an unacknowledged one is acknowledged first (AcknowledgeListener then
     * removes ads), an acknowledged "monthly" purchase removes ads.
     */
    public void handlePurchases(List<Purchase> purchases) {
        // Returning here also skips showPremium, so the offer card stays visible.
        if (purchases.isEmpty()) {
            AppPreferences.setRemoveAds(false);
            return;
        }
        for (Purchase purchase : purchases) {
            // For example a PENDING purchase whose SKUs are [monthly] turns remove-ads off, while
            // the same state for any other SKU changes nothing.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                if (purchase.getSkus().contains("monthly")) {
                    AppPreferences.setRemoveAds(false);
                }
            } else if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                // This branch acknowledges any purchased but unacknowledged product whatever its
                // SKU, and writes no preference itself.
                billingClient.acknowledgePurchase(params, new AcknowledgeListener(this, purchase));
            } else if (purchase.getSkus().contains("monthly")) {
                // Purchases are applied in list order, so a later pending monthly entry in the
                // same list can turn this true back to false.
                AppPreferences.setRemoveAds(true);
                showPremium();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against a client that was never created, such as when onCreate stopped before
        // initViews.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        // The connection is ended before super.onDestroy removes this screen from the activity
        // list and unbinds its views.
        super.onDestroy();
    }
}
