/*
 * Result is null by default; inside it month_usage and surplus_usage start at 0, and serviceInfos
 * and expire_date start at null.
 */
package com.hk.garbelix.bean

/**
 * 4G card package reply: the card flag and its usage/expiry result.
 */
data class NewChargeBean(var platCard: String? = null, var result: Result? = null) {
    data class Result(var serviceInfos: List<Any>? = null, var month_usage: Long = 0,
                      var surplus_usage: Long = 0, var expire_date: String? = null)
}
