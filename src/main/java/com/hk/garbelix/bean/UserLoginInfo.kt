/*
 * Six nullable strings, among them company_id, app_id and uid, all null unless passed in.
 */
package com.hk.garbelix.bean

data class UserLoginInfo(var company_id: String? = null, var app_id: String? = null, var uid: String? = null,
                         var appVersion: String? = null, var name: String? = null, var face: String? = null)
