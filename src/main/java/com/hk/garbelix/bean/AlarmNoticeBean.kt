/*
 * Holds a command, its list of alarm notice parameters and a session id, all nullable.
 */
package com.hk.garbelix.bean

data class AlarmNoticeBean(var cmd: String?, var par: List<AlarmNoticePar>?, var session_id: String?)
