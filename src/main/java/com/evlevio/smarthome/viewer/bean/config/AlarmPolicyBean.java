/*
 * Holds one alarm policy. The IoT type, policy id and prop are fixed at construction, the on/off
 * flag can change, and a list of PolicyEventBean entries holds the outputs the alarm drives.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

public class AlarmPolicyBean {
    private final int ioTType;
    private final int policyId;
    private final String prop;
    /**
     * False until setOpenFlag is called, because the constructor does not take it.
     */
    private boolean openFlag;
    private final List<PolicyEventBean> policyEventList = new ArrayList<>();

    public AlarmPolicyBean(int ioTType, int policyId, String prop) {
        this.ioTType = ioTType;
        this.policyId = policyId;
        this.prop = prop;
    }

    public int getIoTType() {
        return ioTType;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getProp() {
        return prop;
    }

    public boolean getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    /**
     * Returns the live list with no setter, so callers add or edit events in place.
     */
    public List<PolicyEventBean> getPolicyEventList() {
        return policyEventList;
    }
}
