/*
 * Status and night_vision strings, nullable but required by the constructor; OpenNightFlagBean
 * carries a list of them.
 */
package com.hk.garbelix.bean

data class Par(var status: String?, var night_vision: String?)
