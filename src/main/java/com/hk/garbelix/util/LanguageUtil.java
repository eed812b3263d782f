/*
 * Returns the language code of the default locale, such as "en" or "zh". It is read on each call,
 * so a later locale change is picked up.
 */
package com.hk.garbelix.util;

import java.util.Locale;

public class LanguageUtil {
    public static String getLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
