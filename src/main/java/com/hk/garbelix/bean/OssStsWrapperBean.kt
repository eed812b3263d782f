/*
 * Holds an optional OSSSTSBean in data, null unless passed in.
 */
package com.hk.garbelix.bean

import com.hk.garbelix.bean.oss.OSSSTSBean

data class OssStsWrapperBean(var data: OSSSTSBean? = null)
