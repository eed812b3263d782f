/*
 * Asks the native user object for the web page URL of a URL type, logs it and returns it, throwing
 * NullPointerException when no URL comes back.
 */
package com.evlevio.smarthome.viewer.api.webUrl

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.business.impl.NativeUser
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum

object WEBUrlEntity {
   fun getWebUrl(webUrlType: WEBUrlTypeEnum):String{
        val webPageUrlByType: String? = NativeUser.getInstance().GetWebPageUrlByType(webUrlType.intValue())
        ZJLog.d("WEBUrlEntity","getWebPageUrlByType = $webPageUrlByType")
        return webPageUrlByType!!
    }
}
