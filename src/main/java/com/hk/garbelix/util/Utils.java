/*
 * Static helpers over the Android context: the app's label and version from the package manager, a
 * permission check, the default Bluetooth adapter, the two agreement pages, a store link, a URL
 * query lookup and a media-scanner broadcast. None keeps state, so each call asks the platform
 * afresh.
 */
package com.hk.garbelix.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.io.File;

public class Utils {

    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, an empty PackageInfo gives version code 0 and
            // a null version name, which getAppVersionName turns into an empty string.
            return new PackageInfo();
        }
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getAppVersionName(Context context) {
        String name = packageInfo(context).versionName;
        return name == null ? "" : name;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array yields true; the loop stops at the first permission not granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static BluetoothAdapter getBluetooth(Context context) {
        // Returns null on hardware without Bluetooth, so callers check before use.
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static String getUserProtocol() {
        return "file:///android_asset/user.html";
    }

    public static String getPrivacyProtocol() {
        return HankPlatformURL.INSTANCE.getUSER_PRIVACY_PROTOCOLS();
    }

    public static void openWebmarket(Context context, String packageName) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the store page.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 取 url 中某个参数的值，没有则为 ""
     */
    public static String readValueFromUrlStrByParamName(String url, String name) {
        // With the query a=1&b=, name a gives 1, b gives an empty value, and an absent name gives
        // null, which becomes "".
        String value = Uri.parse(url).getQueryParameter(name);
        return value == null ? "" : value;
    }

    /**
     * 通知相册扫描新文件
     */
    public static void sendBroad2System(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
