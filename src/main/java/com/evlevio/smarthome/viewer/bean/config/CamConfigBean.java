/*
 * Immutable snapshot of a camera's image settings: the flip type, whether the camera is on, and
 * its IR mode.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.IRModeEnum;

public class CamConfigBean {
    /**
     * Stored as the raw int it was given; nothing here checks its range.
     */
    private final int invertType;
    private final boolean cameraOpenFlag;
    private final IRModeEnum irMode;

    public CamConfigBean(int invertType, boolean cameraOpenFlag, IRModeEnum irMode) {
        this.invertType = invertType;
        this.cameraOpenFlag = cameraOpenFlag;
        this.irMode = irMode;
    }

    public int getInvertType() {
        return invertType;
    }

    public boolean getCameraOpenFlag() {
        return cameraOpenFlag;
    }

    public IRModeEnum getIrMode() {
        return irMode;
    }
}
