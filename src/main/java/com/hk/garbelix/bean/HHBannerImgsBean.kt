/*
 * One banner entry, a type int and an img string; it is Serializable so Device can serialize its
 * bannerList.
 */
package com.hk.garbelix.bean

import java.io.Serializable

data class HHBannerImgsBean(var type: Int = 0, var img: String? = null) : Serializable
