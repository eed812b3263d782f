/*
 * Reads which built-in IoT parts a device has and writes changes back, both the indicator lamp
 * from a JSON prop and a whole alarm policy. Each write reports its result through
 * IResultCallback.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

public interface IZJViewerIoT {
    /** The device's built-in IoT parts; null for an unknown device. */
    InnerIoTBean getInnerIoTInfo();

    /** prop is a CommonOutputParam JSON. */
    void setIndicatorLampProp(String prop, IResultCallback callback);

    void updateAlarmPolicy(AlarmPolicyBean policy, IResultCallback callback);
}
