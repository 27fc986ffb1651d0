// Billing stand-in: short name of BillingClientStateListener (a = set-up finished, b = disconnected).
package e.a.a.a;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public interface e_2 extends BillingClientStateListener {
    void a(g_2 billingResult);

    void b();

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        a(billingResult);
    }

    @Override
    default void onBillingServiceDisconnected() {
        b();
    }
}
