// Billing stand-in: the screen a purchase flow opens. There is no Play purchase UI here; it hands
// the flow's outcome to the client that started it (e.a.a.a.d_2) and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import e.a.a.a.d_2;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2.finishPurchaseFlow();
        finish();
    }
}
