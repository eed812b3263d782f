package com.hk.garbelix.bean.wb

/** A device's abilities message (capacity_inquire / capacity_set): par maps Constant.AlarmType names to values. */
data class AlarmSettingBean(var cmd: String? = null, var par: List<Map<String, String>>? = null, var session_id: String? = null)
