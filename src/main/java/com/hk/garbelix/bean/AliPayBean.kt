/*
 * The payload string sits at data.packageValue, and every level defaults to null.
 */
package com.hk.garbelix.bean

data class AliPayBean(var data: Data? = null) {
    data class Data(var packageValue: String? = null)
}
