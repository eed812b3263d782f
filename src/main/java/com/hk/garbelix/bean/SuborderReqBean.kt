/*
 * Eight nullable string fields, from did through iccid, all null unless passed in; data-class
 * equality compares all eight.
 */
package com.hk.garbelix.bean

data class SuborderReqBean(var did: String? = null, var uid: String? = null, var poid: String? = null, var app_id: String? = null,
                           var company_id: String? = null, var language: String? = null, var platform: String? = null,
                           var iccid: String? = null)
