/*
 * Six nullable strings, from partner_id through sign, all null unless passed in.
 */
package com.hk.garbelix.bean

data class NewSuborderReqesBean(var partner_id: String? = null, var prepay_id: String? = null, var nonce_str: String? = null,
                                var time_stamp: String? = null, var signPackage: String? = null, var sign: String? = null)
