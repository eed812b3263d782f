/*
 * Data holder for an OSS access key, key id, security token, bucket, enpoint and expire; only
 * accessKey can be reassigned after construction.
 */
package com.hk.garbelix.bean.oss

data class OSSSTSBean(var accessKey: String,
                 val accessKeyId: String,
                 val bucket: String,
                 val enpoint: String,
                 val expire: Long,
                 val securityToken: String) {
}
