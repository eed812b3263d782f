/*
 * Push setting codes: CLOSE is 0 and PUSH_TXT is 1, read through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum PushTypeEnum {
    CLOSE(0), PUSH_TXT(1);

    private final int value;

    PushTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
