/*
 * Maps the language of the JVM's default locale to the cloud's language code; every region of zh
 * gives 0.
 */
package com.evlevio.smarthome.viewer.util;

import java.util.Locale;

public class ZJUtil {
    /** Language code for the cloud: 0 Chinese, 1 English (any other language). */
    public static int getCurLanguage() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
    }
}
