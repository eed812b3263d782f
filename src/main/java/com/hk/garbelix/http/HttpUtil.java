/*
 * Provides static entry points that each create a fresh HttpManger bound to the caller's listener
 * and start one request. Because every call gets its own instance, the key field and response
 * handler are never shared between requests started here. Each entry point forwards its arguments
 * unchanged to the matching HttpManger method.
 */
package com.hk.garbelix.http;

import com.hk.garbelix.bean.CloudServiceByOrderReq;
import com.hk.garbelix.bean.FourGRequestBean;
import com.hk.garbelix.bean.GenerateUrlReq;
import com.hk.garbelix.bean.GoogleBean;
import com.hk.garbelix.bean.PayValidBean;
import com.hk.garbelix.bean.SuborderReqBean;
import com.hk.garbelix.bean.oss.HHH5RspBean;

public class HttpUtil {
    /**
     * 获取分享二维码
     */
    public static void getSharedQrCode(GenerateUrlReq generateUrlReq, IHttpCallListener performOnHttpCallListener) {
        // A new manager per call means the listener receives only this request's result and its
        // key starts out empty.
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.getQrCodeStr(generateUrlReq);
    }

    public static void getDeviceTranlate(String gid, String did, String utoken, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.getDeviceTranlate(gid, did,utoken);
    }

    public static void getDeviceUpgradeInfo(String appid, String lang, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.getUpdateInfo(appid, lang);
    }

    /**
     * 下单
     */
    public static void payInfo(SuborderReqBean suborderReqBean, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.payInfo(suborderReqBean);
    }

    /**
     * 下单
     */
    public static void payAgain(CloudServiceByOrderReq cloudServiceByOrderReq, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.payInfoAging(cloudServiceByOrderReq);
    }
    /**
     * 验证
     */
    public static void payInvalid(PayValidBean payValidBean, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.payInvalid(payValidBean);
    }
    /**
     * H5下单
     */
    public static void createHhOrder(HHH5RspBean suborderReqBean, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.createOrder(suborderReqBean);
    }


    public static void createWxOrder(HHH5RspBean suborderReqBean, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.createWxOrder(suborderReqBean);
    }


    public static void creatAliAuto(HHH5RspBean hHH5RspBean, IHttpCallListener performOnHttpCallListener){
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.createAliAutioOrder(hHH5RspBean);

    }


    /**
     * Despite the method name, payType decides the endpoint; only the exact value "weichat"
     * selects the first route.
     */
    public static void creatHankOrderByWetChat(FourGRequestBean hHH5RspBean,String payType, IHttpCallListener performOnHttpCallListener){
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.getHankOrder(hHH5RspBean,payType);

    }


    /**
     * Builds the ordered orderno, platform and payedid body, and the bean's payed id must be
     * non-null.
     */
    public static void payInvalid( GoogleBean payValidBean, IHttpCallListener performOnHttpCallListener) {
        HttpManger httpManger = new HttpManger(performOnHttpCallListener);
        httpManger.payInvalid(payValidBean);
    }


}
