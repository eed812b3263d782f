/*
 * Wraps a FourGRequestBean, an empty instance by default rather than null, with a nullable
 * payType.
 */
package com.hk.garbelix.bean

data class FourOrderDetailBean(var params: FourGRequestBean = FourGRequestBean(), var payType: String? = null)
