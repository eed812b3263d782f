/*
 * Nullable aesResult, timestamp and sign strings, all null unless passed in.
 */
package com.hk.garbelix.bean

data class OssStsBodyBean(var aesResult: String? = null, var timestamp: String? = null, var sign: String? = null)
