package com.hk.garbelix.ext

import com.hk.garbelix.bean.Device

/**
 * 厂商：license 的前两位（CC、HD、JD、LS、XS …）
 */
fun Device.getFranchise(): String = license.take(2)
