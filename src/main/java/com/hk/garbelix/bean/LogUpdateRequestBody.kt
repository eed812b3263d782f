/*
 * All five fields are non-null with no defaults, so account, license, app_type, log_url and sign
 * must each be given.
 */
package com.hk.garbelix.bean

data class LogUpdateRequestBody(var account: String, var license: String, var app_type: Int, var log_url: String, var sign: String)
