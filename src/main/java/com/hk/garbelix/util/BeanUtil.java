/*
 * Builds the payloads the app sends to the cloud: websocket messages as nested maps ready to be
 * serialized, typed SN-inquiry beans, and a signed request body for cloud storage. Each public
 * builder fills a body map and hands it to message, which pairs it with headers made from an id
 * and req_id constant. LinkedHashMap keeps keys in insertion order, so fields come out in the
 * order they are put. Requests covering all devices walk every device of every group the SDK
 * currently holds, through groupDevices. The cloud body relies on OssUtil for both its AES text
 * and its sign.
 */
package com.hk.garbelix.util;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.OssStsBodyBean;
import com.hk.garbelix.bean.wb.HhAllDeviceSNBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the websocket messages ({"headers":{"id","req_id"},"body":{…}}) and request bodies.
 */
public class BeanUtil {

    /** The AES key of a licence: 16 hex characters of MD5(licence + APP_ID). */
    public static String getNewPwd(String licence) {
        // MD5Util gives 32 upper-case hex digits. Lower-casing and then keeping characters 8 to 23
        // leaves the middle 16, whose UTF-8 bytes form a 16-byte AES key in OssUtil.getAesString.
        // Any other slice or case yields a different key.
        return MD5Util.upperCaseMD5(licence + Constant.APP_ID).toLowerCase().substring(8, 24);
    }

    public static OssStsBodyBean getCloudBean(String deviceId) {
        // The licence is both the text that gets encrypted and, through getNewPwd, the source of
        // its key.
        String licence = DeviceInfoUtil.getInstance().getDeviceBean(deviceId).getLicense();
        OssStsBodyBean bean = new OssStsBodyBean();
        bean.setAesResult(OssUtil.getAesString(licence, getNewPwd(licence)));
        // The timestamp is in whole seconds and is set before signing, so the sign covers it. sign
        // skips the "sign" field itself, so setting it last does not feed back into the hash.
        bean.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        bean.setSign(OssUtil.sign(bean));
        return bean;
    }

    public static Object loginBean(Context context, String pushToken, String account) {
        // Keys keep this insertion order. A null account or token is stored as a null value rather
        // than rejected.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("account", account);
        body.put("push_token", pushToken);
        body.put("platform", "android");
        body.put("app_id", Constant.APP_ID);
        body.put("package", context.getPackageName());
        return message(Constant.Wb.ID_LOGIN, Constant.Wb_REQ_ID.REQ_ID_LOGIN, body);
    }

    public static Object getUnRegistBean(Context context, String account) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("account", account);
        body.put("package", context.getPackageName());
        return message(Constant.Wb.ID_UNREGIST, Constant.Wb_REQ_ID.REQ_ID_UNREGIST, body);
    }

    /** Tells the cloud every device of the account, so that their alerts come to this app. */
    public static Object getAllDevicInfo() {
        // Each device becomes {sn: licence, passback: deviceId}. With no groups the list is empty,
        // and the message is still built and returned.
        List<Map<String, String>> devices = new ArrayList<>();
        for (GroupDeviceBean device : groupDevices()) {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("sn", device.getLicense());
            d.put("passback", device.getDeviceId());
            devices.add(d);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("devices", devices);
        return message(Constant.Wb.ID_ADD_DEVICE, Constant.Wb_REQ_ID.REQ_ALL_DEVICE, body);
    }

    /** SN inquiry for every device; the cloud answers each licence (sn) with its platform and passback. */
    public static HhAllDeviceSNBean getAllDeviceSnInfo() {
        // These are the same licence/deviceId pairs as in getAllDevicInfo, but wrapped in the
        // typed HhAllDeviceSNBean instead of maps.
        List<HhAllDeviceSNBean.DeviceSNBean> devices = new ArrayList<>();
        for (GroupDeviceBean device : groupDevices()) {
            devices.add(new HhAllDeviceSNBean.DeviceSNBean(device.getLicense(), device.getDeviceId()));
        }
        return snInquiry(devices);
    }

    public static HhAllDeviceSNBean getADeviceSnInfo(String code, String sn) {
        List<HhAllDeviceSNBean.DeviceSNBean> devices = new ArrayList<>();
        // The bean takes sn first and code second, so code fills the slot that deviceId fills in
        // getAllDeviceSnInfo.
        devices.add(new HhAllDeviceSNBean.DeviceSNBean(sn, code));
        return snInquiry(devices);
    }

    private static HhAllDeviceSNBean snInquiry(List<HhAllDeviceSNBean.DeviceSNBean> devices) {
        return new HhAllDeviceSNBean(headers(Constant.Wb.ID_SN_INQUERY, Constant.Wb_REQ_ID.REQ_ID_SN_INQUERY),
                new HhAllDeviceSNBean.AllDeviceSNBodyBean(devices));
    }

    /**
     * Concatenates every group's device list in group order. A device listed in two groups appears
     * twice, and a null group list gives an empty result.
     */
    private static List<GroupDeviceBean> groupDevices() {
        List<GroupDeviceBean> list = new ArrayList<>();
        List<GroupBean> groups = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (groups != null) {
            for (GroupBean group : groups) {
                list.addAll(group.getDeviceList());
            }
        }
        return list;
    }

    private static Map<String, String> headers(String id, String reqId) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        headers.put("req_id", reqId);
        return headers;
    }

    /**
     * Returns Object so callers can pass the map straight to a serializer. The outer map keeps
     * headers before body.
     */
    private static Object message(String id, String reqId, Object body) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("headers", headers(id, reqId));
        message.put("body", body);
        return message;
    }
}
