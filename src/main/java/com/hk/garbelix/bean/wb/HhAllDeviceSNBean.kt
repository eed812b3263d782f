/*
 * Headers map plus a body listing devices, each an sn with a passback string; all fields null by
 * default.
 */
package com.hk.garbelix.bean.wb

data class HhAllDeviceSNBean(var headers: Map<String, String>? = null, var body: AllDeviceSNBodyBean? = null) {
    data class AllDeviceSNBodyBean(var devices: List<DeviceSNBean>? = null)
    data class DeviceSNBean(var sn: String? = null, var passback: String? = null)
}
