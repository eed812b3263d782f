/*
 * Request body of three nullable strings; each defaults to null, so any of them can be left out.
 */
package com.hk.garbelix.bean

data class CloudServiceByOrderReq(var uid: String? = null, var google_key: String? = null, var orderno: String? = null)
