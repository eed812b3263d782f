/*
 * Reads and writes the app's settings in one private SharedPreferences file, each value under a
 * fixed key with a fixed default for when it is unset. Methods with no Context reach the same file
 * through MyApp.myApp, so they need the application object to be set up first. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background, so a read
 * straight after a write sees the new value.
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hk.garbelix.MyApp;

public class PreferenceUtil {
    private static final String NAME = "garbelix_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same file as sp(context); since the file is chosen by its fixed name, which
     * Context is used does not matter.
     */
    private static SharedPreferences sp() {
        return sp(MyApp.myApp);
    }

    public static String getToken() {
        return sp().getString("token", "");
    }

    public static void setToken(String token) {
        sp().edit().putString("token", token).apply();
    }

    public static String getLoginAccount(Context context) {
        // "" until set. CacheUtil builds its per-account cache path from this value.
        return sp(context).getString("login_account", "");
    }

    public static void setLoginAccount(Context context, String account) {
        sp(context).edit().putString("login_account", account).apply();
    }

    public static void setUnencodePSW(Context context, String pwd) {
        sp(context).edit().putString("un_encode_pwd", pwd).apply();
    }

    public static String getUnencodePSW(Context context) {
        return sp(context).getString("un_encode_pwd", "");
    }

    public static String getHuaweiToken(Context context) {
        return sp(context).getString("huawei_token", "");
    }

    public static void setHuaweiToken(Context context, String token) {
        sp(context).edit().putString("huawei_token", token).apply();
    }

    public static boolean isCareMode() {
        return sp().getBoolean("care_mode", false);
    }

    public static boolean isMsgSetting() {
        // Defaults to true, unlike care_mode, which defaults to false.
        return sp().getBoolean("msg_setting", true);
    }

    public static void setBucketName(String bucketName) {
        sp().edit().putString("bucket_name", bucketName).apply();
    }

    public static void setExpireation(long expire) {
        sp().edit().putLong("expireation", expire).apply();
    }

    /**
     * This one-argument overload reads and the two-argument one writes. Both use a default of
     * true, so the guide shows until it is switched off.
     */
    public static boolean addShowGuide(Context context) {
        return sp(context).getBoolean("add_show_guide", true);
    }

    public static void addShowGuide(Context context, boolean show) {
        sp(context).edit().putBoolean("add_show_guide", show).apply();
    }

    public static boolean hasDeviceGuide(Context context) {
        return sp(context).getBoolean("has_device_guide", true);
    }

    public static void hasDeviceGuide(Context context, boolean show) {
        sp(context).edit().putBoolean("has_device_guide", show).apply();
    }

    /**
     * 非强制更新每个版本只提示一次
     */
    public static boolean isAppUpdata(String versionName) {
        // Reads the stored version and then always overwrites it. So "1.2" followed by "1.2" gives
        // true then false, and a later "1.3" gives true again.
        boolean show = !versionName.equals(sp().getString("app_updata", ""));
        sp().edit().putString("app_updata", versionName).apply();
        return show;
    }

    public static boolean isLogout(Context context) {
        return sp(context).getBoolean("is_logout", false);
    }

    public static void setIsLogout(Context context, boolean logout) {
        sp(context).edit().putBoolean("is_logout", logout).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Removes every key in this file, including the token, the account and the recharge times.
     * PreferencesUtils' file is left untouched.
     */
    public static void clearALl(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * 上次提示充值的时间（秒）
     */
    public static long getSaveRechageDate(String deviceId) {
        // Stored per device under "recharge_" + deviceId; 0 means no time was ever saved.
        return sp().getLong("recharge_" + deviceId, 0);
    }

    public static void setSaveRechargeDate(String deviceId) {
        // Stamps the current time in seconds, so compare it with System.currentTimeMillis() / 1000
        // rather than with milliseconds.
        sp().edit().putLong("recharge_" + deviceId, System.currentTimeMillis() / 1000).apply();
    }

    public static void setCareMode(boolean careMode) {
        sp().edit().putBoolean("care_mode", careMode).apply();
    }
}
