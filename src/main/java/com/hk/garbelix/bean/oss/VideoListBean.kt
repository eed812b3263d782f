package com.hk.garbelix.bean.oss

/** A device's cloud recordings between startTime and endTime (seconds). */
data class VideoListBean(var aesResult: String? = null, var timestamp: String? = null, var sign: String? = null,
                         var startTime: Long = 0, var endTime: Long = 0)
