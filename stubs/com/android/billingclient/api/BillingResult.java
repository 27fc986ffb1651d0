// Billing stand-in (the Play Billing library is replaced here): a response code and its message.
package com.android.billingclient.api;

import e.a.a.a.g_2;

public class BillingResult extends g_2 {
    public BillingResult(int responseCode, String debugMessage) {
        this.a_4 = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a_4;
    }

    public String getDebugMessage() {
        return b;
    }
}
