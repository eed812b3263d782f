// Stand-in for Huawei HMS push: registers nothing, so the token is always empty.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * Never throws here, whereas the real HMS call can fail with ApiException.
     */
    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
