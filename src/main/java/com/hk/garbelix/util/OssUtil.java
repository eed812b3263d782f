/*
 * Encrypts licences with AES for the cloud-storage body and computes the MD5 signs that cloud
 * requests carry. Every sign variant goes through sign, which first turns the bean or map into a
 * Gson JSON tree, so the signed field names are the JSON names. The AES key is pwd as UTF-8 bytes,
 * so its length must be 16, 24 or 32 bytes; getNewPwd in BeanUtil supplies 16.
 */
package com.hk.garbelix.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hk.garbelix.bean.LogUpdateRequestBody;
import com.hk.garbelix.bean.oss.HHH5RspBean;

import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * aesResult (AES of the licence) and the request signs of the cloud API.
 */
public class OssUtil {

    public static String getAesString(String content, String pwd) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(pwd.getBytes("UTF-8"), "AES"));
            // NO_WRAP keeps the Base64 on a single line. Any failure, such as a key of the wrong
            // length, returns "".
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getBannerSign(int location) {
        // A single entry signs as "location=<n>&key=" followed by APP_ID.
        return sign(java.util.Collections.singletonMap("location", location));
    }

    public static String getAppUpdataSign() {
        return sign(java.util.Collections.singletonMap("app_type", 1));
    }

    public static String getLogUpdateRequestBodySign(LogUpdateRequestBody body) {
        return sign(body);
    }

    public static String getSign(HHH5RspBean bean) {
        return sign(bean);
    }

    /** MD5 of the fields but sign in name order, "k=v&...&key=APP_ID", upper case. */
    static String sign(Object bean) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in String order, so "a_b" comes before "ab". Nested objects or arrays
        // are appended as their JSON text. For example, {"b":2,"a":"x"} becomes "a=x&b=2&key="
        // plus APP_ID before hashing.
        for (Map.Entry<String, JsonElement> e : new TreeMap<>(new Gson().toJsonTree(bean).getAsJsonObject().asMap()).entrySet()) {
            // The sign field and null values are skipped, so a bean gives the same result whether
            // its sign is set yet or not. Empty strings are kept, as "k=&".
            if (!e.getKey().equals("sign") && !e.getValue().isJsonNull()) {
                sb.append(e.getKey()).append('=').append(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()).append('&');
            }
        }
        sb.append("key=").append(Constant.APP_ID);
        return MD5Util.upperCaseMD5(sb.toString());
    }
}
