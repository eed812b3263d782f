/*
 * Exposes devTypeList, a read-only list of DevType entries built from drawable, string and raw
 * resource ids.
 */
package com.hk.garbelix.bean

import com.hk.garbelix.R

class HiseexCameraSeries {
    /**
     * The two entries pass the same resource ids and differ only in their last two integers, 1, 1
     * versus 2, 2; the list is rebuilt for every HiseexCameraSeries instance.
     */
    val devTypeList: List<DevType> = listOf(
        DevType(R.drawable.adddevice_icon_wificamera_n, R.string.Camera_Standard, R.string.DOG_CAMERA_NAME,
            R.drawable.adddevice_icon_wificamera_n, R.raw.wifi_camera, R.string.BINDING_SCAN_AP_ADD_TIPS, R.string.NEXT,
            R.string.BINDING_SCAN_NET_ADD_TIPS, R.string.NEXT, R.raw.wire_link, 0, R.string.WIFI_CAMERA_ADD, 1, 1),
        DevType(R.drawable.adddevice_icon_wificamera_n, R.string.Camera_Standard, R.string.DOG_CAMERA_NAME,
            R.drawable.adddevice_icon_wificamera_n, R.raw.wifi_camera, R.string.BINDING_SCAN_AP_ADD_TIPS, R.string.NEXT,
            R.string.BINDING_SCAN_NET_ADD_TIPS, R.string.NEXT, R.raw.wire_link, 0, R.string.WIFI_CAMERA_ADD, 2, 2)
    )
}
