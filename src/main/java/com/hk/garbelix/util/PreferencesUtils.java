/*
 * Generic key/value access to a second private SharedPreferences file, separate from
 * PreferenceUtil's. Its keys therefore neither clash with PreferenceUtil's keys nor get removed by
 * PreferenceUtil.clearALl. Missing strings read as "".
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("garbelix_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The caller chooses the default here, whereas getBooleanOther always uses true.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * 首次标记，默认 true
     */
    public static boolean getBooleanOther(Context context, String key) {
        return sp(context).getBoolean(key, true);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
