/*
 * Holds an optional DateBean in date, which itself holds only an orderno; both null by default.
 */
package com.hk.garbelix.bean

data class SuborderReqesBean(var date: DateBean? = null) {
    data class DateBean(var orderno: String? = null)
}
