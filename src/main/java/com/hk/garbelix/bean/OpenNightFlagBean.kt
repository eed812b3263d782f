/*
 * Message of a cmd, a list of Par entries and a session_id; all nullable and all required by the
 * constructor.
 */
package com.hk.garbelix.bean

data class OpenNightFlagBean(var cmd: String?, var par: List<Par>?, var session_id: String?)
