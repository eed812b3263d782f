/*
 * Result codes: SUCCESS is 0 and every error is negative, from ERR at -1 down to DEVICE_NOT_EXIST
 * at -6.
 */
package com.evlevio.smarthome.viewer.constant;

public enum ErrorEnum {
    SUCCESS(0), ERR(-1), TIME_OUT(-2), ERR_EXIST(-3), DEVICE_IS_IN_GROUP(-4), DEVICE_NOT_REMOVE(-5), DEVICE_NOT_EXIST(-6);

    private final int value;

    ErrorEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
