/*
 * Holds the single value of a switch-like output prop; getValue returns it unchanged.
 */
package com.evlevio.smarthome.viewer.bean.output;

/** The JSON prop of a switch-like output: {"value":"1"} is on, {"value":"0"} off. */
public class CommonOutputParam {
    private final String value;

    public CommonOutputParam(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
