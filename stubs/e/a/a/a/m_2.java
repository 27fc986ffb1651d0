// Billing stand-in: the plain buy-intent request of a purchase flow.
package e.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class m_2 implements Callable<Bundle> {
    private final d_2 client;
    private final String sku;
    private final String skuType;

    public m_2(d_2 client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku, skuType);
    }
}
