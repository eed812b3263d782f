/*
 * Nullable data holder for alarm_nofify and alarm_interval; equality compares both fields.
 */
package com.hk.garbelix.bean

data class AlarmNoticePar(var alarm_nofify: String?, var alarm_interval: Int?)
