/*
 * Result callback: onSuccess gets a key and a fastjson object, and onError gets nothing.
 */
package com.hk.garbelix.http;

import com.alibaba.fastjson.JSONObject;

public interface IHttpCallListener {
    void onSuccess(String key, JSONObject data);

    void onError();
}
