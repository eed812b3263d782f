// Stand-in for Google Play Billing (com.android.billingclient:billing), see BillingClient.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        // Always empty here; the real one carries a message.
        return "";
    }
}
