// Billing stand-in: what a product-details query answers when it times out.
package e.a.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class d0 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public d0(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(v.m, null);
    }
}
