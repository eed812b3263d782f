/*
 * A body holding a msg string, plus a separate Serializable HHTransferMsg pairing sn with event;
 * all fields null by default.
 */
package com.hk.garbelix.bean.wb

import java.io.Serializable

data class HhTransferRsp(var body: Body? = null) {
    data class Body(var msg: String? = null)
    data class HHTransferMsg(var sn: String? = null, var event: String? = null) : Serializable
}
