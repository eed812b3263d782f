/*
 * Reply body listing devices, each with sn, platform and passback; all fields null by default.
 */
package com.hk.garbelix.bean.wb

data class HhAllDeviceSNRspBean(var body: AllDeviceSNBodyRspBean? = null) {
    data class AllDeviceSNBodyRspBean(var devices: List<DeviceInfoBean>? = null)
    data class DeviceInfoBean(var sn: String? = null, var platform: String? = null, var passback: String? = null)
}
