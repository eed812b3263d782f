package com.hk.garbelix.util.oss;

import android.content.Context;

/**
 * Holds the OSS STS credentials of the cloud storage bucket.
 */
public class OssHelper {
    private static OssHelper instance;
    private Context context;
    private String endpoint;
    private String accessKeyId;
    private String accessKey;
    private String securityToken;
    private long expire;
    private String prefix;

    public static synchronized OssHelper getInstance() {
        if (instance == null) {
            instance = new OssHelper();
        }
        return instance;
    }

    public void initBucketSts(Context context, String endpoint, String accessKeyId, String accessKey, String securityToken, long expire) {
        this.context = context.getApplicationContext();
        this.endpoint = endpoint;
        this.accessKeyId = accessKeyId;
        this.accessKey = accessKey;
        this.securityToken = securityToken;
        this.expire = expire;
    }

    /** The object-key prefix of a device's recordings: licence, channel, day (yyyyMMdd). */
    public String getRealPrefix(String license, String channel, String day) {
        prefix = license + "/" + channel + "/" + day + "/";
        return prefix;
    }

    /** The bucket listing of the last prefix, or null before the STS credentials came. */
    public String getData() {
        return endpoint == null ? null : endpoint + "?prefix=" + prefix;
    }
}
