/*
 * Serializable, so it fits into a Bundle or Intent extra. addDeviceType is private behind explicit
 * get and set functions, while deviceType is a plain property.
 */
package com.hk.garbelix.bean

import java.io.Serializable

/**
 * One kind of camera on the add-device screens; only its deviceType and bind path (addDeviceType) are kept.
 */
class DevType(icon: Int, name: Int, desc: Int, icon2: Int, raw: Int, apTips: Int, apNext: Int, netTips: Int,
              netNext: Int, raw2: Int, logo: Int, addTitle: Int, var deviceType: Int, private var addDeviceType: Int) : Serializable {
    fun getAddDeviceType() = addDeviceType

    fun setAddDeviceType(type: Int) {
        addDeviceType = type
    }
}
