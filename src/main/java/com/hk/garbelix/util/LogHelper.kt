/*
 * Reads the whole log file into memory and sends it in one request whose body starts with the
 * licence on its own line. If the file is missing, only the licence and a newline are sent.
 * Nothing is sent when upload is false. On success the event is posted before the caller's
 * listener runs; on failure only the listener is told.
 */
package com.hk.garbelix.util

import com.alibaba.fastjson.JSONObject
import com.hk.garbelix.MyApp
import com.hk.garbelix.bean.LogEventBean
import com.hk.garbelix.http.HttpManger
import com.hk.garbelix.http.IHttpCallListener
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Uploads the app's log kept for a device (files/log/<licence>.log) when the cloud asks for it, then
 * posts LogEventBean so that its place is reported to the cloud; listener hears the result.
 */
object LogHelper {

    @JvmOverloads
    fun updateLogByLicense(license: String, upload: Boolean, dir: String, listener: IHttpCallListener? = null) {
        if (!upload) return
        val file = File(MyApp.myApp.filesDir, "log/$license.log")
        val log = if (file.exists()) file.readText() else ""
        HttpManger(object : IHttpCallListener {
            override fun onSuccess(key: String?, data: JSONObject?) {
                // dir only shapes the path placed in the event; the upload itself does not include
                // it.
                EventBus.getDefault().post(LogEventBean(license, "$dir/$license.log"))
                listener?.onSuccess(key, data)
            }

            override fun onError() {
                listener?.onError()
            }
        }).uploadLog("$license\n$log")
    }
}
