/*
 * Passes the bean's params and payType to HttpUtil's hank order call, handing the caller's
 * listener through unchanged.
 */
package com.hk.garbelix.manager

import com.hk.garbelix.bean.FourOrderDetailBean
import com.hk.garbelix.http.HttpUtil
import com.hk.garbelix.http.IHttpCallListener

object PayManager {
    /** 4G 流量套餐下单（hank 平台），payType "weichat" 走微信，否则支付宝 */
    fun deal4GOrder(bean: FourOrderDetailBean, listener: IHttpCallListener) {
        HttpUtil.creatHankOrderByWetChat(bean.params, bean.payType, listener)
    }
}
