/*
 * Message with nullable sn and dir strings, both null unless passed in.
 */
package com.hk.garbelix.bean

data class LogUpdateMessageBean(var sn: String? = null, var dir: String? = null)
