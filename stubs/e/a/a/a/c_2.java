// Billing stand-in: short name of the billing client type the Java screens hold.
package e.a.a.a;

import com.android.billingclient.api.BillingClient;

public abstract class c_2 extends BillingClient {
}
