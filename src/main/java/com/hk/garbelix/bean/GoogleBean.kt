/*
 * Pairs orderno and platform with a PayedId holding purchase details such as orderId, productId,
 * purchaseToken, purchaseTime and purchaseState; payedId starts as an empty PayedId, never null.
 */
package com.hk.garbelix.bean

data class GoogleBean(var orderno: String? = null, var platform: String? = null, var payedId: PayedId = PayedId()) {
    data class PayedId(var orderId: String? = null, var packageName: String? = null, var productId: String? = null,
                       var purchaseToken: String? = null, var developerPayload: String? = null, var purchaseTime: Long = 0,
                       var quantity: Int = 0, var acknowledged: Boolean = false, var purchaseState: Int = 0)
}
