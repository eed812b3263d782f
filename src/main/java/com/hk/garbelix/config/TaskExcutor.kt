/*
 * Sends two asynchronous requests through HttpManger and returns at once; results come back only
 * through IHttpCallListener callbacks. One fetches OSS temporary credentials and stores the
 * response's data in APPConfig.mOSSSTSBean. The other posts a signed log-update body that is built
 * from the saved login account.
 */
package com.hk.garbelix.config

import com.alibaba.fastjson.JSONObject
import com.hanhui.base.ext.util.loge
import com.hk.garbelix.MyApp
import com.hk.garbelix.bean.LogUpdateRequestBody
import com.hk.garbelix.bean.OssStsWrapperBean
import com.hk.garbelix.http.HttpManger
import com.hk.garbelix.http.IHttpCallListener
import com.hk.garbelix.util.APPConfig
import com.hk.garbelix.util.GsonUtil
import com.hk.garbelix.util.OssUtil
import com.hk.garbelix.util.PreferenceUtil

object TaskExcutor {

    /**
     * Fetches the OSS credentials asynchronously. On error only a log line is written and
     * APPConfig.mOSSSTSBean keeps its previous value.
     */
    fun getOSSData() {
        val http = HttpManger(object : IHttpCallListener {
            override fun onSuccess(key: String?, data: JSONObject?) {
                // data is nullable; a null JSONObject becomes the text "null" through toString and
                // is still handed to GsonUtil.
                val ossStsWrapperBean = GsonUtil.GsonToBean(data.toString(),OssStsWrapperBean::class.java)
                APPConfig.mOSSSTSBean = ossStsWrapperBean.data
            }

            override fun onError() {
                "oss 临时鉴权获取出错".loge()
            }
        })
        http.getOSSStSData()
    }

    /**
     * The account comes from PreferenceUtil at call time, so the body uses whichever login is
     * currently saved.
     */
    fun getOSSStSUpdateData(license: String, log_url: String) {
        val body = LogUpdateRequestBody(
            PreferenceUtil.getLoginAccount(MyApp.myApp),license, 1, log_url,""
        )
        // The sign is set only after the body is fully built, because getLogUpdateRequestBodySign
        // reads that body.
        body.sign = OssUtil.getLogUpdateRequestBodySign(body)
        // Both callbacks are empty, so neither the success nor the failure of this request changes
        // any state.
        val http = HttpManger(object : IHttpCallListener {
            override fun onSuccess(key: String?, data: JSONObject?) {
            }

            override fun onError() {
            }
        })
        http.getOSSStSUpdateData(body)
    }

}
