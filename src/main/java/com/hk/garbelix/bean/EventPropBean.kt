/*
 * Serializable pair of interval and pushFlag values, both 0 unless passed in.
 */
package com.hk.garbelix.bean

import java.io.Serializable

data class EventPropBean(var interval: Int = 0, var pushFlag: Int = 0) : Serializable
