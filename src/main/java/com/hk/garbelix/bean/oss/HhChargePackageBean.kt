/*
 * data is null until set; inside Data, status, the service period, storageType, serviceType and
 * packageDay all start at 0.
 */
package com.hk.garbelix.bean.oss

/**
 * Cloud storage service of one device; serviceStart/serviceEnd are unix seconds.
 */
data class HhChargePackageBean(var code: String? = null, var data: Data? = null) {
    data class Data(var status: Int = 0, var serviceStart: Long = 0, var serviceEnd: Long = 0, var storageType: Int = 0,
                    var serviceType: Int = 0, var packageDay: Int = 0)
}
