/*
 * Wi-Fi entry with wifiName, wifiPwd and isFive exposed through getters only; nothing here sets
 * them, so they read null and false unless filled from outside.
 */
package com.hk.garbelix.bean;

public class WifiListBean {
    private String wifiName;
    private String wifiPwd;
    private boolean isFive;

    public String getWifiName() { return wifiName; }
    public String getWifiPwd() { return wifiPwd; }
    public boolean getIsFive() { return isFive; }
}
