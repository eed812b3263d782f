/*
 * Wraps a LogUpdateMessageBean as its body, which is null unless passed in.
 */
package com.hk.garbelix.bean

data class LogSendBean(var body: LogUpdateMessageBean? = null)
