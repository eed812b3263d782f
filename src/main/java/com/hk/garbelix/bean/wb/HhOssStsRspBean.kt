/*
 * Carries an optional OSSSTSBean in body, null unless passed in.
 */
package com.hk.garbelix.bean.wb

import com.hk.garbelix.bean.oss.OSSSTSBean

data class HhOssStsRspBean(var body: OSSSTSBean? = null)
