/*
 * A device's membership in a group: its id, license and join time are fixed at construction, and
 * its last offline time can be updated.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class GroupDeviceBean {
    private final String deviceId;
    private final String license;
    private final String joinTime;
    /**
     * Starts as an empty string rather than null, so callers can read it before any offline time
     * is set without checking for null.
     */
    private String lastOfflineTime = "";

    public GroupDeviceBean(String deviceId, String license, String joinTime) {
        this.deviceId = deviceId;
        this.license = license;
        this.joinTime = joinTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLicense() {
        return license;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getLastOfflineTime() {
        return lastOfflineTime;
    }

    public void setLastOfflineTime(String lastOfflineTime) {
        this.lastOfflineTime = lastOfflineTime;
    }
}
