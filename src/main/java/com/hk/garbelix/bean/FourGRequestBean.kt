package com.hk.garbelix.bean

/** 4G 套餐下单参数：页面给的套餐(pkgId)和卡(iccid)，加上设备的 aesResult */
data class FourGRequestBean(var pkgId: String? = null, var iccid: String? = null, var aesResult: String? = null)
