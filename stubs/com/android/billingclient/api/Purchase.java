// Stand-in for Google Play Billing (com.android.billingclient:billing), see BillingClient.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject o;

    /**
     * The signature is dropped here; the real Purchase keeps it for getSignature().
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        o = new JSONObject(jsonPurchaseInfo);
    }

    String productId() {
        return o.optString("productId");
    }

    public String getOrderId() {
        return o.optString("orderId");
    }

    public String getPackageName() {
        return o.optString("packageName");
    }

    public String getPurchaseToken() {
        return o.optString("purchaseToken");
    }

    public String getDeveloperPayload() {
        return o.optString("developerPayload");
    }

    public long getPurchaseTime() {
        return o.optLong("purchaseTime");
    }

    public int getQuantity() {
        return o.optInt("quantity", 1);
    }

    public boolean isAcknowledged() {
        return o.optBoolean("acknowledged", true);
    }
}
