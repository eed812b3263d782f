/*
 * Wraps a Wi-Fi ScanResult so equality and hashing use only its SSID, letting a set keep one entry
 * per SSID; scanResult must be set on both sides before equals or hashCode runs.
 */
package com.hk.garbelix.bean;

import android.net.wifi.ScanResult;

public class MyScanResult {
    public ScanResult scanResult;

    @Override
    public boolean equals(Object o) {
        return o instanceof MyScanResult && scanResult.SSID.equals(((MyScanResult) o).scanResult.SSID);
    }

    @Override
    public int hashCode() {
        return scanResult.SSID.hashCode();
    }
}
