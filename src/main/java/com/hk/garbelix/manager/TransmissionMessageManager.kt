/*
 * Both senders wrap their body as headers (id set to the given type, plus req_id) and a body, the
 * same shape PushServerUtils builds, and send it through the SocketUtil instance.
 */
package com.hk.garbelix.manager

import com.hk.garbelix.util.Constant
import com.hk.garbelix.util.GsonUtil
import com.hk.garbelix.util.SocketUtil

/**
 * Messages over the cloud websocket: to a device (by licence, the body as its "msg" text) or about
 * the user.
 */
object TransmissionMessageManager {

    fun transmissionMessage(type: String, license: String?, body: Any) {
        // The body is serialized to a JSON string under "msg", so the device gets text, not a
        // nested object.
        send(type, Constant.Wb_REQ_ID.REQ_ID_ABILITY, mapOf("sn" to license, "msg" to GsonUtil.GsonString(body)))
    }

    fun transmissionUserMessage(type: String, body: Any) {
        send(type, Constant.Wb_REQ_ID.REQ_ID_ALARM, body)
    }

    private fun send(id: String, reqId: String, body: Any) {
        SocketUtil.getInstance().sendMsg(mapOf("headers" to mapOf("id" to id, "req_id" to reqId), "body" to body))
    }
}
