/*
 * Immutable result of a network query: the connection type as a NetWorkTypeEnum and a signal
 * strength int whose scale is not set here.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;

public class NetworkBean {
    private final NetWorkTypeEnum netType;
    private final int signalStrength;

    public NetworkBean(NetWorkTypeEnum netType, int signalStrength) {
        this.netType = netType;
        this.signalStrength = signalStrength;
    }

    public NetWorkTypeEnum getNetType() {
        return netType;
    }

    public int getSignalStrength() {
        return signalStrength;
    }
}
