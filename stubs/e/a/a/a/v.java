// Billing stand-in: the fixed results the client hands out when a call cannot go ahead.
package e.a.a.a;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class v {
    public static final BillingResult f = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Invalid SKU type.");
    public static final BillingResult g = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final BillingResult h = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Extra params not supported.");
    public static final BillingResult l = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.");
    public static final BillingResult m = new BillingResult(BillingResponseCode.SERVICE_TIMEOUT, "Timed out.");
    public static final BillingResult n = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Subscriptions not supported.");
    public static final BillingResult o = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Multi-item purchases not supported.");
    public static final BillingResult p = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Offer tokens not supported.");
    public static final BillingResult q = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Product details not supported.");

    private v() {
    }
}
