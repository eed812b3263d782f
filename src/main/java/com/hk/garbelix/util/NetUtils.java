/*
 * Wi-Fi helpers that read the current network name and band and check whether a name is usable,
 * all through the application context's WifiManager.
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

public class NetUtils {

    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 当前 Wi-Fi 名称（系统返回的原样，可能带双引号），没有为 ""
     */
    public static String getCurrentWifiName(Context context) {
        WifiInfo info = getWifiManager(context).getConnectionInfo();
        // A quoted name keeps its quotes here, so pass it through removeDoubleQuotes before
        // comparing.
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    public static String removeDoubleQuotes(String ssid) {
        // Strips every double quote, not only the outer pair, and maps null to "".
        return ssid == null ? "" : ssid.replace("\"", "");
    }

    public static boolean is5G(int frequency) {
        // The frequency is in MHz and both bounds are exclusive: 5180 counts as 5G, while 2437 and
        // 4900 do not.
        return frequency > 4900 && frequency < 5900;
    }

    public static boolean isWifi5G(Context context) {
        WifiInfo info = getWifiManager(context).getConnectionInfo();
        return info != null && is5G(info.getFrequency());
    }

    public static boolean validWifi(String ssid) {
        // Rejects null, empty and the placeholder name the system reports when no real SSID is
        // available.
        return !TextUtils.isEmpty(ssid) && !ssid.equals("<unknown ssid>");
    }
}
