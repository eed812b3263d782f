/*
 * Five nullable strings, did, poid, platform, phoneNo and google_key, all null unless passed in.
 */
package com.hk.garbelix.bean

data class PayInfoBean(var did: String? = null, var poid: String? = null, var platform: String? = null,
                       var phoneNo: String? = null, var google_key: String? = null)
