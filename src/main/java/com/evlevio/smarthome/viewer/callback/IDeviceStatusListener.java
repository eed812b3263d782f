/*
 * Called when a device's status changes, with the device id and its new DeviceStatusEnum.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;

public interface IDeviceStatusListener {
    void onDeviceStatusChange(String deviceId, DeviceStatusEnum status);
}
