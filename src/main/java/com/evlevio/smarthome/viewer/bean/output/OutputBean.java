/*
 * One output of a policy event: an IoT type and its param string, which setParam may replace. The
 * no-argument constructor leaves ioTType at 0 and param null.
 */
package com.evlevio.smarthome.viewer.bean.output;

public class OutputBean {
    private int ioTType;
    private String param;

    public OutputBean() {
    }

    public OutputBean(int ioTType, String param) {
        this.ioTType = ioTType;
        this.param = param;
    }

    public int getIoTType() {
        return ioTType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
