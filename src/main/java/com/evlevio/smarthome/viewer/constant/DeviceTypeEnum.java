/*
 * Device kinds with codes 0 to 3, from CAMERA to SOLAR_PANEL; intValue returns each code.
 */
package com.evlevio.smarthome.viewer.constant;

public enum DeviceTypeEnum {
    CAMERA(0), GUN_BALL(1), BATTERY(2), SOLAR_PANEL(3);

    private final int value;

    DeviceTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
