/*
 * Builds one registration message and sends it over the SocketUtil socket, in the same headers and
 * body shape that TransmissionMessageManager uses; the account is read from preferences at call
 * time.
 */
package com.hk.garbelix.push;

import android.content.Context;

import com.evlevio.smarthome.viewer.constant.PushPlatformEnum;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.SocketUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class PushServerUtils {
    /**
     * Registers the phone's vendor push token with the cloud (app_register_req), so alarms reach
     * the phone while the app is closed.
     */
    public static void setupToken(Context context, PushPlatformEnum platform, String token, String sdkVersionName, int sdkVersionCode) {
        // LinkedHashMap keeps insertion order, so the keys are laid out as they are put here; the
        // platform goes in as its int value, and the package name identifies this app.
        Map<String, Object> headers = new LinkedHashMap<>();
        headers.put("id", Constant.Wb.ID_REGIST);
        headers.put("req_id", Constant.Wb_REQ_ID.REQ_ID_REGIST);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("account", PreferenceUtil.getLoginAccount(context));
        body.put("push_token", token);
        body.put("push_platform", platform.intValue());
        body.put("sdk_version", sdkVersionName);
        body.put("sdk_version_code", sdkVersionCode);
        body.put("package", context.getPackageName());
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("headers", headers);
        message.put("body", body);
        SocketUtil.getInstance().sendMsg(message);
    }
}
