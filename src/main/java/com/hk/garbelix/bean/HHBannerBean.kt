/*
 * Reply with an int code and an optional Data whose image list holds HHBannerImgsBean entries;
 * data is null by default.
 */
package com.hk.garbelix.bean

data class HHBannerBean(var code: Int = 0, var data: Data? = null) {
    data class Data(var image: List<HHBannerImgsBean>? = null)
}
