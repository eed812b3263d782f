/*
 * Immutable description of one device: id, license, DeviceTypeEnum, name, iccid, and its power
 * details. Each field is set once in the constructor and only read afterwards.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;

public class DeviceBean {
    private final String deviceId;
    private final String license;
    private final DeviceTypeEnum deviceType;
    private final String deviceName;
    private final String iccid;
    /**
     * powerSupply, powerLevel and energyModel are stored as given; their ranges are not checked
     * here.
     */
    private final boolean powerSupply;
    private final int powerLevel;
    private final int energyModel;

    public DeviceBean(String deviceId, String license, DeviceTypeEnum deviceType, String deviceName, String iccid, boolean powerSupply, int powerLevel, int energyModel) {
        this.deviceId = deviceId;
        this.license = license;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.iccid = iccid;
        this.powerSupply = powerSupply;
        this.powerLevel = powerLevel;
        this.energyModel = energyModel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLicense() {
        return license;
    }

    public DeviceTypeEnum getDeviceType() {
        return deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIccid() {
        return iccid;
    }

    public boolean isPowerSupply() {
        return powerSupply;
    }

    public int getPowerLevel() {
        return powerLevel;
    }

    public int getEnergyModel() {
        return energyModel;
    }
}
