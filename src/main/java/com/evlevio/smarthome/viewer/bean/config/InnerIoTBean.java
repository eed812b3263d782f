/*
 * Immutable capability set of a device's built-in IoT parts. There is one flag per part telling
 * whether the device has it, plus the work lamp's state as an int.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class InnerIoTBean {
    private final boolean supportSnapJpg;
    private final boolean supportBuzzer;
    private final boolean supportWhiteLamp;
    private final boolean supportIrLed;
    private final boolean supportWorkLamp;
    /**
     * Raw state value as given; it is stored even when supportWorkLamp is false, and its meanings
     * are not defined here.
     */
    private final int workLampState;

    public InnerIoTBean(boolean supportSnapJpg, boolean supportBuzzer, boolean supportWhiteLamp, boolean supportIrLed, boolean supportWorkLamp, int workLampState) {
        this.supportSnapJpg = supportSnapJpg;
        this.supportBuzzer = supportBuzzer;
        this.supportWhiteLamp = supportWhiteLamp;
        this.supportIrLed = supportIrLed;
        this.supportWorkLamp = supportWorkLamp;
        this.workLampState = workLampState;
    }

    public boolean isSupportSnapJpg() {
        return supportSnapJpg;
    }

    public boolean isSupportBuzzer() {
        return supportBuzzer;
    }

    public boolean isSupportWhiteLamp() {
        return supportWhiteLamp;
    }

    public boolean isSupportIrLed() {
        return supportIrLed;
    }

    public boolean isSupportWorkLamp() {
        return supportWorkLamp;
    }

    public int getWorkLampState() {
        return workLampState;
    }
}
