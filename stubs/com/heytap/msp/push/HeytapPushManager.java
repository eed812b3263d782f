// Stand-in for the OPPO (Heytap MSP) push SDK: registers nothing, so no callback ever arrives.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static String getSDKVersionName() {
        return "3.1.0";
    }

    public static int getSDKVersionCode() {
        return 3100;
    }
}
