/*
 * Sends the app's HTTP requests: each public method builds a JSON body, query string or form
 * parameters and hands them to the HttpClient wrapper with one shared response handler. That
 * handler turns every outcome into a call on the IHttpCallListener given to the constructor.
 * Successful and error JSON bodies are converted to fastjson objects and passed to onSuccess
 * together with the current request key; other failures go to onError. Some methods set the key
 * field before sending so the listener can tell replies apart, and all requests from one instance
 * share that field.
 */
package com.hk.garbelix.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.google.gson.Gson;
import com.hanhui.base.ext.util.LogExtKt;
import com.hk.garbelix.bean.CloudServiceByOrderReq;
import com.hk.garbelix.bean.CommonBean;
import com.hk.garbelix.bean.FourGRequestBean;
import com.hk.garbelix.bean.GenerateUrlReq;
import com.hk.garbelix.bean.GoogleBean;
import com.hk.garbelix.bean.HhAlarmDateBean;
import com.hk.garbelix.bean.LogUpdateRequestBody;
import com.hk.garbelix.bean.OssStsBodyBean;
import com.hk.garbelix.bean.PayValidBean;
import com.hk.garbelix.bean.SuborderReqBean;
import com.hk.garbelix.bean.oss.HHH5RspBean;
import com.hk.garbelix.bean.oss.VideoListBean;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.GsonUtil;
import com.loopj.android.http.Base64;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpManger {
    public static final String TAG = "HttpManger";
    /**
     * Receives every result from this instance; the handler calls it without a null check on most
     * paths, so the constructor argument must be non-null.
     */
    private IHttpCallListener mHttpCall;
    /**
     * Dismissed by the handler on success and on string failures, but only when it is non-null and
     * showing; no shown code assigns it.
     */
    private ProgressDialog dialog;
    /**
     * Tag passed back with each result; only some request methods overwrite it. A method that
     * leaves it alone reports whatever an earlier call on this instance set, or the empty initial
     * value.
     */
    private String key = "";

    public HttpManger(IHttpCallListener callListener) {
        this.mHttpCall = callListener;
    }

    /**
     * One handler instance serves every request made through this object, so it reads the key
     * field when the reply arrives, not when the request was sent.
     */
    JsonHttpResponseHandler httpResponseHandler = new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The org.json response is turned back into text and reparsed so the listener gets a
            // fastjson object rather than the library's own type.
            com.alibaba.fastjson.JSONObject jsonResult = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
            LogExtKt.loge("网络返回的数据： "+jsonResult.toString(),"app_LOG");
            // CommonBean is parsed only to inspect errorCode; whatever its value, the full
            // jsonResult is still delivered below.
            CommonBean result = CommonBean.parse(jsonResult);
            if (result.getErrorCode() != null && result.getErrorCode().equals("401")) {
                if (mHttpCall instanceof Fragment) {
                    Activity activity = ((Fragment) mHttpCall).getActivity();
                } else if (mHttpCall instanceof Activity) {
                    FragmentActivity activity = (FragmentActivity) mHttpCall;
                }
            }
            // Delivery happens after the dialog is dismissed, so listener code that opens new UI
            // does not race with the progress dialog.
            mHttpCall.onSuccess(key, jsonResult);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            mHttpCall.onError();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            LogExtKt.loge("网络返回的数据：onFailure " + responseString.toString(),"app_LOG");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Log.i(TAG, responseString);
            LogExtKt.loge("网络返回的数据：failure " + responseString,"app_LOG");
            // The library falls into this string overload when the body is not JSON. A literal
            // "ok" body is treated as success and delivered with null data, so listeners must
            // handle a null result; any other text becomes onError.
            if (responseString.equals("ok")) {
                mHttpCall.onSuccess(key, null);
            }else {
                mHttpCall.onError();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            // A non-empty JSON error body, for example one with a non-2xx status, is delivered
            // through onSuccess, not onError. The listener must check the body's own error fields
            // to tell the two cases apart.
            if(null!=errorResponse &&  !TextUtils.isEmpty(errorResponse.toString())){
                com.alibaba.fastjson.JSONObject jsonResult = com.alibaba.fastjson.JSONObject.parseObject(errorResponse.toString());
                if(null!=mHttpCall){
                    mHttpCall.onSuccess(key, jsonResult);
                }
            }else{
                mHttpCall.onError();
            }
        }
    };

    /**
     * Serializes the request bean with Gson and posts it as JSON; the key is not set here.
     */
    public void getQrCodeStr(GenerateUrlReq generateUrlReq) {
        String jsonString = GsonUtil.GsonString(generateUrlReq);
        StringEntity entity = null;
        try {
            // If building the UTF-8 entity throws, the stack trace is printed, entity stays null
            // and the post below still runs.
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.SHARED_QRCODE, entity, httpResponseHandler);
    }

    /**
     * The three values are sent as the JSON fields gid, did and utoken.
     */
    public void getDeviceTranlate(String gid, String did, String utoken) {
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("gid", gid);
            jsonParams.put("did", did);
            jsonParams.put("utoken", utoken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.DEVICE_TRANSLATE, entity, httpResponseHandler);
    }

    public void getUpdateInfo(String appId, String language) {
        // Builds a query suffix appended to the log base URL; for appId "a1" and language "en" it
        // gives "?appid=a1&lang=en". The values are inserted as given, so they must already be
        // safe in a query string.
        String urlUpdate = String.format("?appid=%s&lang=%s", appId, language);
        HttpClient.get(Constant.BASEUR_LOG + urlUpdate, null, httpResponseHandler);
    }

    public void payInfo(SuborderReqBean suborderReqBean) {
        String jsonString = GsonUtil.GsonString(suborderReqBean);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.PAY_INFO, entity, httpResponseHandler);
    }

    public void payInfoAging(CloudServiceByOrderReq suborderReqBean) {
        String jsonString = GsonUtil.GsonString(suborderReqBean);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.PAY_AGAIN, entity, httpResponseHandler);
    }

    public void payInvalid(PayValidBean payValidBean) {
        String jsonString = GsonUtil.GsonString(payValidBean);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.PAY_INVALID, entity, httpResponseHandler);
    }

    public void getGoodName(String poids) {
        RequestParams params = new RequestParams();
        params.put("poids",poids);
        // The language comes from ZJUtil at call time, not from a parameter, and is sent as its
        // string form.
        params.put("lang", String.valueOf(ZJUtil.getCurLanguage()));
        HttpClient.get(Constant.UrL.GET_PAY_NAME, params, httpResponseHandler);
    }
    public void uploadLog(String logBase64) {
        // Encodes the string's bytes in the platform default charset to Base64 without line
        // breaks, so the body is one line. Unlike the other methods, an encoding failure here is
        // rethrown unchecked instead of printed.
        String encode = Base64.encodeToString(logBase64.getBytes(), Base64.NO_WRAP);
        StringEntity entity = null;
        try {
            entity = new StringEntity(encode);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        HttpClient.get(null, "http://logapp.camvendor.example:8088/logapp/device/receive", entity, httpResponseHandler);
    }

    public void getAppUpdateInfo(String appId){
        // The language is fixed at 1 in the query; only the app id varies.
        HttpClient.get(String.format("https://console.cloudservice.example/update/updateinfo?appid=%s&lang=1",appId), null, httpResponseHandler,null);
    }

    public void getAppStsStatu(String sign, String aesResult, int operate, String timestamp, int aesType) {
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("sign", sign);
            jsonParams.put("aesResult", aesResult);
            jsonParams.put("operate", operate);
            // The aesType argument is sent under the field name flag, not under its own name.
            jsonParams.put("flag", aesType);
            jsonParams.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpClient.post(null, Constant.UrL.GET_OSS_STS, entity, httpResponseHandler);
    }

    public void getVideoList(VideoListBean videoListBean) {
        String jsonString = GsonUtil.GsonString(videoListBean);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.GET_VIDEO_LIST, entity, httpResponseHandler);
    }
    public void getNewVideoList(VideoListBean videoListBean) {
        String jsonString = GsonUtil.GsonString(videoListBean);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
            LogExtKt.loge("获取视频列表  請求數據： "  +GsonUtil.GsonString(videoListBean) ,"app_LOG");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogExtKt.loge("getNewVideoList: "+Constant.UrL.GET_NEW_VIDEO_LIST,"app_LOG");
        HttpClient.post(null, Constant.UrL.GET_NEW_VIDEO_LIST, entity, httpResponseHandler);
    }

    public void getAlarmDate(HhAlarmDateBean hhAlarmDateBean) {
        // Set before sending so the listener can match the alarm-data reply.
        key = "REQ_GETALARMDATA";
        StringEntity entity = null;
        try {
            entity = new StringEntity(GsonUtil.GsonString(hhAlarmDateBean), "application/json", "UTF-8");
            LogExtKt.loge("getAlarmDate "+GsonUtil.GsonString(hhAlarmDateBean),"app_LOG");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.GET_ALARM_DATAS, entity, httpResponseHandler);
    }

    /**
     * 批量查询视频列表(新)
     */
    public void getVideoDate(HhAlarmDateBean hhAlarmDateBean) {
        // Uses the same key as getAlarmDate, so a listener cannot tell these two replies apart by
        // key alone.
        key = "REQ_GETALARMDATA";
        StringEntity entity = null;
        try {
            entity = new StringEntity(GsonUtil.GsonString(hhAlarmDateBean), "application/json", "UTF-8");
            LogExtKt.loge("getAlarmDate "+GsonUtil.GsonString(hhAlarmDateBean),"app_LOG");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.GET_VIDEO_DATA_LIST, entity, httpResponseHandler);
    }

    /**
     * 更新通知消息
     */
    public void updateAlarmNotifyDate(HhAlarmDateBean hhAlarmDateBean) {
        // The key is not set here, so the reply carries whatever key this instance last used.
        StringEntity entity = null;
        try {
            entity = new StringEntity(GsonUtil.GsonString(hhAlarmDateBean), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpClient.post(null, Constant.UrL.GET_UPDATE_NOFITY_ALARM_DATAS, entity, httpResponseHandler);
    }

    public void getAlarmPicList(List<String> snList,int index,int count,String dateTimeStr) {
        key = "REQ_GETALARMPICLIST";
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            // The serial list is put as a JSON array; pageIndex and pageSize are sent exactly as
            // given, with no range check.
            jsonParams.put("sns", snList);
            jsonParams.put("pageIndex", index);
            jsonParams.put("pageSize", count);
            jsonParams.put("dates", dateTimeStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.GET_ALARM_PIC_LIST, entity, httpResponseHandler);
    }

    /**
     * Copies five fields from the bean into a JSON body. createWxOrder and createAliAutioOrder
     * send the same fields and differ only in the endpoint.
     */
    public void createOrder(HHH5RspBean hHH5RspBean) {
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("sku_id", hHH5RspBean.getSku_id());
            jsonParams.put("app_user_id", hHH5RspBean.getApp_user_id());
            jsonParams.put("aesResult", hHH5RspBean.getAesResult());
            jsonParams.put("sign", hHH5RspBean.getSign());
            jsonParams.put("cloud_expire", hHH5RspBean.getCloudExpire());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_H5_CREATE_ORDER, entity, httpResponseHandler);
    }

    public void createWxOrder(HHH5RspBean hHH5RspBean) {
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("sku_id", hHH5RspBean.getSku_id());
            jsonParams.put("app_user_id", hHH5RspBean.getApp_user_id());
            jsonParams.put("aesResult", hHH5RspBean.getAesResult());
            jsonParams.put("sign", hHH5RspBean.getSign());
            jsonParams.put("cloud_expire", hHH5RspBean.getCloudExpire());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_H5Wx_CREATE_ORDER, entity, httpResponseHandler);
    }

    public void createAliAutioOrder(HHH5RspBean hHH5RspBean) {
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("sku_id", hHH5RspBean.getSku_id());
            jsonParams.put("app_user_id", hHH5RspBean.getApp_user_id());
            jsonParams.put("aesResult", hHH5RspBean.getAesResult());
            jsonParams.put("sign", hHH5RspBean.getSign());
            jsonParams.put("cloud_expire", hHH5RspBean.getCloudExpire());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_Ali_AUTO_CREATE_ORDER, entity, httpResponseHandler);
    }
    /**
     * Sends only the aesResult, timestamp and sign fields from the bean to the order-check
     * endpoint.
     */
    public void getBuyCharage(OssStsBodyBean ossStsBodyBean) {
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("aesResult", ossStsBodyBean.getAesResult());
            jsonParams.put("timestamp", ossStsBodyBean.getTimestamp());
            jsonParams.put("sign", ossStsBodyBean.getSign());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_HAS_ORDER, entity, httpResponseHandler);
    }

    public void getValidateData(String snNum) {
        // The serial number is appended directly to the endpoint path or query with no separator
        // or encoding added here.
        HttpClient.get(Constant.UrL.QUERYCARD_INFO+snNum, null, httpResponseHandler);
    }

    public void getHankOrder(FourGRequestBean fourGRequestBean,String payType) {
        Gson gson = new Gson();
        String jsonString = GsonUtil.GsonString(fourGRequestBean);
        LogExtKt.loge("传输之前的数据： "   +jsonString , "app_LOG");
        // ContentType.APPLICATION_JSON sets the body's charset, so unlike the other methods there
        // is no checked exception to catch.
        StringEntity entity = new StringEntity(jsonString, ContentType.APPLICATION_JSON);
        String url = "";
        // An exact, case-sensitive match on "weichat" picks the first endpoint; any other value,
        // including an empty one, picks the second.
        if(payType.equals("weichat")){
            url = Constant.UrL.HANK_PAY_WEICHAT_ORDER;
        }else{
            url = Constant.UrL.HANK_PAY_ALIPAY_ORDER;
        }
        LogExtKt.loge("请求的地址： "  +url , "app_LOG");
        HttpClient.post(null,url,entity,httpResponseHandler);


    }

    public void getPackegeList(String iccid) {
        String baseUrl = "https://websvr.cloudservice.example/store/serviceInfos?iccid=";
        // The ICCID is concatenated onto a fixed query prefix as given.
        baseUrl = baseUrl + iccid;
        HttpClient.get(baseUrl, null, httpResponseHandler);
    }

    public void getAppUpdata(String sign) {
        key = "REQ_APP_UPDATA";
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            // app_type is fixed at 1; only the sign varies between calls.
            jsonParams.put("app_type", 1);
            jsonParams.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_APP_UPDATA, entity, httpResponseHandler);
    }

    public void getProblemtag(String lang) {
        key = "REQ_PROBLEM_TAG";
        RequestParams params = new RequestParams();
        // The lang argument is sent under the parameter name sign; getProblemList and
        // getProblemDetail do the same.
        params.put("sign",lang);
        HttpClient.get(Constant.UrL.HH_PROBLE_TAG, params, httpResponseHandler);
    }

    public void getProblemList(String lang, int tagId) {
        key = "REQ_PROBLEM_LIST";
        RequestParams params = new RequestParams();
        params.put("class_id",tagId);
        params.put("sign",lang);
        HttpClient.get(Constant.UrL.HH_PROBLE_LIST, params, httpResponseHandler);
    }

    public void getProblemDetail(String lang, int id) {
        key = "REQ_PROBLEM_DETAIL";
        RequestParams params = new RequestParams();
        params.put("sign", lang);
        params.put("id", id);
        HttpClient.get(Constant.UrL.HH_PROBLE_Detail, params, httpResponseHandler);
    }

    public void getBannberData(String lang, int location) {
        key = "REQ_BANNER_DATA";
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("location", location);
            jsonParams.put("sign", lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_BANNER_DETAIL, entity, httpResponseHandler);
    }

    public void getOSSStSData() {
        // Passes no body entity, so the request carries no parameters from this side.
        HttpClient.post(null, Constant.UrL.HH_OSS_STS, null, httpResponseHandler);
    }

    public void getOSSStSUpdateData(LogUpdateRequestBody logUpdateRequestBody) {
        // The serialized body is logged before being sent.
        String jsonString = GsonUtil.GsonString(logUpdateRequestBody);
        LogExtKt.loge("getOSSStSUpdateData  "+jsonString,"app_LOG");
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_OSS_UPDATE_URL, entity, httpResponseHandler);

    }

    public void payInvalid(GoogleBean googleBean) {
        // The true flag makes fastjson keep insertion order, so the body lists orderno, platform
        // and payedid in that order.
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject(true);
        json.put("orderno", googleBean.getOrderno());
        json.put("platform", googleBean.getPlatform());
        // The payed id is converted with toString, so getPayedId must not return null.
        json.put("payedid", googleBean.getPayedId().toString());
        String jsonString = json.toJSONString();
        Log.e("info","==========payInvalid"+jsonString);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonString, "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.PAY_INVALID, entity, httpResponseHandler);
    }

    public void getSnCheck(String sn) {
        // Set before sending so the listener can match the serial-check reply.
        key = "REQ_SN_CHECK";
        com.alibaba.fastjson.JSONObject jsonParams = new com.alibaba.fastjson.JSONObject();
        try {
            jsonParams.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString(), "application/json", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.post(null, Constant.UrL.HH_SN_CHECK, entity, httpResponseHandler);
    }
}
