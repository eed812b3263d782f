/*
 * Holds HTTP header names, app identifiers and URL templates, and fills the templates with
 * String.format. Templates built from ApiService properties are evaluated once, when the object is
 * first initialised, so they keep whichever server address enableProduction selected at that time.
 * The builder methods pull user, device and language data from other utilities, encode the values
 * that may hold reserved characters, and substitute them in template order.
 */
package com.hk.garbelix.util

import android.net.Uri
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.hanhui.base.ext.util.loge
import com.hk.garbelix.MyApp
import com.hk.garbelix.adddvice.DeviceInfoUtil
import com.hk.garbelix.bean.CustomizableCustomServiceBean
import com.hk.garbelix.bean.Device
import com.hk.garbelix.network.ApiService

object HankPlatformURL {

    /**
     * Header names and value attached to every request by HankHeaderInterceptor.
     */
    const val HTTP_HEADER_AUTHORIZATION = "Authorization"
    const val HTTP_HEADER_PLATFORM_FLAG = "platform"
    const val HTTP_HEADER_PLATFORM = "Android"



    /** APP ID **/
    const val APP_ID = "APP_ID_PLACEHOLDER"

    /** 第三方平台 - Company ID **/
    const val COMPANY_ID = "COMPANY_ID_PLACEHOLDER"

    /** 阿里云OSS-Endpoints **/
    const val ALIYUN_OSS_ENDPOINT = "http://oss-prod.service.example/"

    /** H5 4G套餐页面地址 **/
    var FOUR_G_ORDER_URL = ApiService.SERVICE_H5_URL + "#/cardPackage?ICC_ID=%s&NAME=%s&USER_ID=%s&aesResult=%s"


    /** H5 云订单列表地址 **/
    var HANK_CLOUD_ORGER_URL = ApiService.SERVICE_H5_URL + "#/order?COMPANY_ID=%s&APP_ID=%s&USER_ID=%s&language=%d"


    /** H5 获取流量信息地址 **/
    const val FOUR_G_H5_WEB_URL = "https://jsbridge/HK/buyTrafficComboByPkgId"

    /** 4G信息页面地址 **/
    val TIANCEHN_CLOUD_4G_URL = "http://safety.uvrm2m.com/great/index.html?iccid=%s"


    /** 用户协议 **/
    val USER_PRIVACY_PROTOCOLS = "http://cdn.service.example/app/privace.html"

    /** 云的客户服务中心 **/
    var HANK_CLOUD_CUSTOM_SERVICE =  ApiService.SERVICE_CUSTOM_URL +  "customer_service/chatIndex?deviceId=%s&lang=%s"

    /** 第三方客户服务中心语言 **/
    const val THIRD_CUSTOM_SERVICE_LANG_CHINESE = "ZHCN"
    const val THIRD_CUSTOM_SERVICE_LANG_ENGLISH = "EN"

    val THIRD_CUSTOM_SERVICE_URL =  "https://ykf-webchat02.7moor.com/wapchat.html?accessId=ACCESS_ID_PLACEHOLDER&fromUrl=&urlTitle=&language=%s&customField=%s "


    /** 获取4g信息链接 **/
    fun getTianChen4GURl(iccid:String? = null):String {
        // A null iccid becomes an empty string, so the query ends with an empty value.
        return String.format(TIANCEHN_CLOUD_4G_URL, iccid.orEmpty())
    }

    /** 获取4G信息  **/
    fun getFourCompleteURL(device: Device): String {
        // The device record is looked up by id and its license feeds the AES string. Each value is
        // passed through Uri.encode so characters such as & or # cannot break the query.
        val  response = DeviceInfoUtil.getInstance().getDeviceBean(device.deviceId)

        val aesResult = OssUtil.getAesString(response.license,BeanUtil.getNewPwd(response.license))
        val nickName = PreferenceUtil.getLoginAccount(MyApp.myApp.applicationContext)
        return  String.format(FOUR_G_ORDER_URL, Uri.encode(device.simCardInfo), Uri.encode(device.deviceName), Uri.encode(nickName), Uri.encode(aesResult))
    }

    /** 云的订单中心 **/
    fun getCloudOrderUrl(): String {
        val nickName =   PreferenceUtil.getLoginAccount(MyApp.myApp.applicationContext)
        // The last template slot is %d, so getCurLanguage must supply an integer or format throws
        // IllegalFormatConversionException.
        return  String.format(HANK_CLOUD_ORGER_URL, COMPANY_ID, APP_ID, Uri.encode(nickName), ZJUtil.getCurLanguage())
    }

    /** 云的客户服务中心地址 **/
    fun getCloudCustomServiceUrl(deviceId:String):String {
        val language = LanguageUtil.getLocaleLanguage()
        // Neither argument is encoded here, so both are inserted into the query as given.
        return String.format(HANK_CLOUD_CUSTOM_SERVICE, deviceId, language)
    }

    /**
     * 三方客户端交流URL
     **/
    fun getCloudCustomServiceUrl(license: String,simInfo: String?,serviceStart:Long, serviceEnd: Long,isOurPlatform:Boolean): String {
        val nickName = UserUtil.blurredUserNick(UserUtil.getUserNick())

        var serviceStartStr = "00"
        var serviceEndStr = "00"

        // For our platform the timestamps are in seconds and are multiplied by 1000 before
        // formatting, e.g. 60 becomes 60000, while a zero keeps the "00" placeholder. Otherwise
        // both are formatted as given, zero included.
        if (isOurPlatform){
            // 时间戳单位为秒
            if (serviceStart != 0L) {
                serviceStartStr = DateUtil.stampToDate(serviceStart * 1000)
            }
            if (serviceEnd != 0L) {
                serviceEndStr = DateUtil.stampToDate(serviceEnd * 1000)
            }

        }else {
             serviceStartStr = DateUtil.stampToDate(serviceStart)
             serviceEndStr = DateUtil.stampToDate(serviceEnd)

        }
        // Both zero on our platform gives "00--00".
        val serviceTime   = serviceStartStr  + "--" + serviceEndStr

        val customField = CustomizableCustomServiceBean(nickName,license,simInfo,serviceTime)
        val customFieldString = GsonUtil.GsonString(customField)
        customFieldString.loge()

        // The bean is serialized to JSON, encoded as a whole and placed in the customField slot,
        // with the language fixed to the Chinese code.
        return  String.format(THIRD_CUSTOM_SERVICE_URL, THIRD_CUSTOM_SERVICE_LANG_CHINESE, Uri.encode(customFieldString))

    }

    /**
     * 三方客户端交流URL
     **/
    fun getCloudCustomServiceUrl(): String {
        val nickName = UserUtil.blurredUserNick(UserUtil.getUserNick())
        // Same URL as the overload above, but only the nickname from UserUtil.blurredUserNick is
        // filled in and the other fields are empty.
        val customField = CustomizableCustomServiceBean(nickName,"","","")
        val customFieldString = GsonUtil.GsonString(customField)
        customFieldString.loge()
        return  String.format(THIRD_CUSTOM_SERVICE_URL, THIRD_CUSTOM_SERVICE_LANG_CHINESE, Uri.encode(customFieldString))

    }

}
