// Billing stand-in: the one billing client (short name of the client implementation). It talks to
// StandInStore instead of Google Play and answers each call at once on the caller's thread: the
// connection sets up OK, queries return what the store holds (nothing unless a test added it), and a
// purchase flow ends cancelled unless the store holds a purchase of the product.
package e.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.StandInStore;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class d_2 extends c_2 {
    /** The client and product of the purchase flow last started (ProxyBillingActivity ends it). */
    private static d_2 flowClient;
    private static String flowSku;

    public final String b = "4.0.0-stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e_4;
    // Features this client supports: subscriptions (h), extra buy params (j), API 9 (k), offer
    // tokens (m), API 15 (n), multi-item (o); no product details (p); pending purchases (q); no
    // alternative billing (r).
    public final boolean h = true;
    public final boolean j = true;
    public final boolean k = true;
    public final boolean m = true;
    public final boolean n = true;
    public final boolean o = true;
    public final boolean p = false;
    public final boolean q;
    public final boolean r = false;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    public d_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.q = enablePendingPurchases;
        this.e_4 = context.getApplicationContext();
        this.listener = listener;
    }

    /** isReady */
    public boolean b() {
        return ready;
    }

    /** startConnection */
    public void c(BillingClientStateListener stateListener) {
        startConnection(stateListener);
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingClient.BillingResponseCode.OK, ""));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    /** The handler timeouts are posted on. */
    public Handler d() {
        return c;
    }

    /** Hands a purchase-flow result with no purchases to the purchases-updated listener. */
    public void e(g_2 result) {
        listener.onPurchasesUpdated(result instanceof BillingResult ? (BillingResult) result
                : new BillingResult(result.a_4, result.b), null);
    }

    /** The result a call gets when it could not be started. */
    public g_2 f() {
        return ready ? new BillingResult(BillingClient.BillingResponseCode.OK, "") : v.l;
    }

    /** Runs a store request; the store answers at once, so the timeout never fires. */
    public <T> Future<T> h(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(v.l, java.util.Collections.<Purchase>emptyList());
        } else {
            h(new e.a.a.a.q(this, skuType, responseListener), 30000L, new n_2(responseListener), d());
        }
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // A client that is not ready gets ITEM_NOT_OWNED here, where the Play Billing client
        // answers SERVICE_DISCONNECTED.
        boolean owned = ready && StandInStore.acknowledge(params.getPurchaseToken());
        responseListener.onAcknowledgePurchaseResponse(owned
                ? new BillingResult(BillingClient.BillingResponseCode.OK, "")
                : new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."));
    }

    /** A buy-intent request: starts a flow for a product the store offers. */
    android.os.Bundle buyIntent(String sku, String skuType) {
        android.os.Bundle response = new android.os.Bundle();
        if (StandInStore.products(skuType, java.util.Collections.singletonList(sku)).isEmpty()) {
            response.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            response.putString("DEBUG_MESSAGE", "Item unavailable.");
        } else {
            synchronized (d_2.class) {
                flowClient = this;
                flowSku = sku;
            }
            response.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.OK);
        }
        return response;
    }

    /** Ends the pending purchase flow: the store's purchases of its product, else cancelled. */
    public static void finishPurchaseFlow() {
        d_2 client;
        String sku;
        synchronized (d_2.class) {
            client = flowClient;
            sku = flowSku;
            flowClient = null;
        }
        if (client == null) {
            return;
        }
        List<Purchase> bought = StandInStore.purchasesOf(sku);
        if (bought.isEmpty()) {
            Log.i("BillingStandIn", "purchase flow cancelled: " + sku);
            client.e(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled."));
        } else {
            client.listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""), bought);
        }
    }
}
