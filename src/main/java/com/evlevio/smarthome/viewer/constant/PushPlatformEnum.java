/*
 * Push platforms numbered 1 to 3 in declaration order; no platform has code 0.
 */
package com.evlevio.smarthome.viewer.constant;

public enum PushPlatformEnum {
    HUAWEI(1), OPPO(2), VIVO(3);

    private final int value;

    PushPlatformEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
