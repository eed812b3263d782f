/*
 * Network kinds WIFI, WIRED and SIM, with codes 0, 1 and 2 returned by intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum NetWorkTypeEnum {
    WIFI(0), WIRED(1), SIM(2);

    private final int value;

    NetWorkTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
