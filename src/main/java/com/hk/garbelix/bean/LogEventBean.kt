/*
 * Pairs a license with a log_url, both non-null strings that start empty.
 */
package com.hk.garbelix.bean

data class LogEventBean(var license: String = "", var log_url: String = "")
