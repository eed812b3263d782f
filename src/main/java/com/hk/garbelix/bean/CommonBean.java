/*
 * Keeps only the "code" string of a JSON reply. json must not be null, and an absent key leaves
 * errorCode null.
 */
package com.hk.garbelix.bean;

import com.alibaba.fastjson.JSONObject;

public class CommonBean {
    private String errorCode;

    public static CommonBean parse(JSONObject json) {
        CommonBean bean = new CommonBean();
        bean.errorCode = json.getString("code");
        return bean;
    }

    public String getErrorCode() { return errorCode; }
}
