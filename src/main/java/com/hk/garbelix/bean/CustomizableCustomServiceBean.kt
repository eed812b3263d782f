/*
 * Data holder pairing a required contact account with an optional device name, SIM info and time
 * period.
 */
package com.hk.garbelix.bean

data class CustomizableCustomServiceBean(var account: String, //联系电话/邮箱
                                         var deviceName: String?, //设备名称
                                         var simInfo: String?,
                                         var timePeriod: String?) //时间段
