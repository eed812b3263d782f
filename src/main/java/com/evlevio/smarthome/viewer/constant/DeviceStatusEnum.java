/*
 * Device states with int codes that start at 1: ONLINE is 1, up to SIM_LIMIT at 5. intValue
 * returns the code.
 */
package com.evlevio.smarthome.viewer.constant;

public enum DeviceStatusEnum {
    ONLINE(1), CANUSE(2), SLEEP(3), OFFLINE(4), SIM_LIMIT(5);

    private final int value;

    DeviceStatusEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
