/*
 * Static logging front that forwards each tag and message to HmLogUtils.INSTANCE. d, i and e keep
 * their own level, and writeLogToFile logs at error level.
 */
package com.evlevio.smarthome.viewer.api;

import com.hm.utils.HmLogUtils;

public class ZJLog {
    public static void d(String tag, String msg) {
        HmLogUtils.INSTANCE.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        HmLogUtils.INSTANCE.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        HmLogUtils.INSTANCE.e(tag, msg);
    }

    public static void writeLogToFile(String tag, String msg) {
        HmLogUtils.INSTANCE.e(tag, msg);
    }
}
