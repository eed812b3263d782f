/*
 * The four IR modes, with codes 0 to 3 in declaration order, returned by intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum IRModeEnum {
    AUTO(0), IR(1), FULLCOLOR(2), AUTO_NOLAMP(3);

    private final int value;

    IRModeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
