/*
 * Kinds of web page with codes 1 to 4, from ORDER_LIST to FOUR_G, read through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum WEBUrlTypeEnum {
    ORDER_LIST(1), CLOUD_SERVICE(2), HANK_CLOUD(3), FOUR_G(4);

    private final int value;

    WEBUrlTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
