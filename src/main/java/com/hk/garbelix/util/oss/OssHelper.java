/*
 * Keeps, in one process-wide instance, the bucket endpoint and the last recording prefix, and
 * joins them into a listing address.
 */
package com.hk.garbelix.util.oss;

import android.content.Context;

/**
 * The cloud storage bucket's endpoint, known once the OSS STS credentials came.
 */
public class OssHelper {
    private static OssHelper instance;
    private String endpoint;
    private String prefix;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized OssHelper getInstance() {
        if (instance == null) {
            instance = new OssHelper();
        }
        return instance;
    }

    public void initBucketSts(Context context, String endpoint, String accessKeyId, String accessKey, String securityToken, long expire) {
        this.endpoint = endpoint;
    }

    /** The object-key prefix of a device's recordings: licence, channel, day (yyyyMMdd). */
    public String getRealPrefix(String license, String channel, String day) {
        // Also stores the prefix that getData reads, so call this first; licence AB and channel 1
        // give AB/1/<day>/.
        prefix = license + "/" + channel + "/" + day + "/";
        return prefix;
    }

    /** The bucket listing of the last prefix, or null before the STS credentials came. */
    public String getData() {
        return endpoint == null ? null : endpoint + "?prefix=" + prefix;
    }
}
