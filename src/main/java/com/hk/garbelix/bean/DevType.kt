package com.hk.garbelix.bean

import java.io.Serializable

/**
 * One kind of camera on the add-device screens: its art, texts and the bind path (addDeviceType).
 */
data class DevType(var icon: Int, var name: Int, var desc: Int, var icon2: Int, var raw: Int,
                   var apTips: Int, var apNext: Int, var netTips: Int, var netNext: Int, var raw2: Int,
                   var logo: Int, var addTitle: Int, var deviceType: Int, private var addDeviceType: Int) : Serializable {
    fun getAddDeviceType() = addDeviceType

    fun setAddDeviceType(type: Int) {
        addDeviceType = type
    }
}
