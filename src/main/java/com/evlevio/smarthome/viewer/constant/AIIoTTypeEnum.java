/*
 * The two AI IoT kinds: EVENT has code 0 and MOTION code 1, both read through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum AIIoTTypeEnum {
    EVENT(0), MOTION(1);

    private final int value;

    AIIoTTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
