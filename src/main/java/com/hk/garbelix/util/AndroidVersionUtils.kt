/*
 * Each getter reads SDK_INT on every access and includes the named release, e.g. isOverAndroid10
 * is true from API 29.
 */
package com.hk.garbelix.util

import android.os.Build

object AndroidVersionUtils {
    @JvmStatic
    val isOverAndroid9: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    @JvmStatic
    val isOverAndroid10: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    val isOverAndroid11: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
