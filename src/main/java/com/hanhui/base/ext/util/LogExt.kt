/*
 * Logs the receiver string at error level, under the tag hanhui unless another tag is given.
 */
package com.hanhui.base.ext.util

import android.util.Log

const val TAG = "hanhui"

fun String.loge(tag: String = TAG) {
    Log.e(tag, this)
}
