/*
 * The default policy ids: MOTION_ALARM is 1, read through intValue wherever an int policy id is
 * needed.
 */
package com.evlevio.smarthome.viewer.constant;

public enum DefaultPolicyIDEnum {
    MOTION_ALARM(1);

    private final int value;

    DefaultPolicyIDEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
