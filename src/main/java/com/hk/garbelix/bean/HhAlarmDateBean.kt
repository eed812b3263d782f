package com.hk.garbelix.bean

/** The days (yyyyMMdd at timeZone, seconds east of UTC) of a device's cloud records. */
data class HhAlarmDateBean(var aesResult: String? = null, var timestamp: String? = null, var sign: String? = null,
                           var timeZone: Int = 0)
