/*
 * Writes level-prefixed messages such as "D/tag: msg" through NativeClient.writeLog, but only
 * while enableLog is true. Single-argument overloads use the "hm" tag, and requestLog and
 * responseLog wrap their text before logging at info level.
 */
package com.hm.utils

import android.util.Log
import com.evlevio.smarthome.viewer.business.impl.NativeClient

object HmLogUtils {
    var isDebug = false
    var enableLog = false

    fun d(msg: String) {
        d(TAG, msg)
    }

    fun d(
        tag: String,
        msg: String,
    ) {
        try {
            // With enableLog false the message is dropped, with no logcat fallback, unlike e.
            if (enableLog) {
                NativeClient.writeLog("D/$tag: $msg")
            }
        } catch (e: Exception) {
            // A failing native write goes to logcat under "hm" instead of propagating, and a null
            // exception message becomes an empty string.
            Log.e(TAG, e.message ?: "")
        }
    }

    fun i(msg: String) {
        i(TAG, msg)
    }

    fun i(
        tag: String,
        msg: String,
    ) {
        try {
            if (enableLog) {
                NativeClient.writeLog("I/$tag: $msg")
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    fun v(msg: String) {
        v(TAG, msg)
    }

    fun v(
        tag: String,
        msg: String,
    ) {
        try {
            if (enableLog) {
                NativeClient.writeLog("V/$tag: $msg")
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    fun e(msg: String) {
        e(TAG, msg)
    }

    fun requestLog(
        tag: String,
        msg: String,
    ) {
        // For example, msg "id=3" is logged at info level as "params:{id=3}".
        val message = "params:{$msg}"
        i(tag, message)
    }

    fun responseLog(
        tag: String,
        msg: String,
    ) {
        val message = "response:{$msg}"
        i(tag, message)
    }

    fun e(
        tag: String,
        msg: String,
    ) {
        try {
            if (enableLog) {
                NativeClient.writeLog("E/$tag: $msg")
            } else {
                // Errors still reach logcat when native logging is off
                Log.e(tag, msg)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    private const val TAG = "hm"
}
