// Stand-in for the vendor's camera platform SDK (native internal service): the listeners that
// hear a newly bound device report its bind result, a device's status change and the account
// signing in on another phone.
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IUserStatusListener;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class NativeInternal {
    private final List<IBindDeviceListener> bindListeners = new ArrayList<>();
    private final List<IDeviceStatusListener> statusListeners = new ArrayList<>();
    private final List<IUserStatusListener> userListeners = new ArrayList<>();

    public static NativeInternal getInstance() {
        return ZJViewerSdk.getInstance().internal;
    }

    public void addBindDeviceListener(IBindDeviceListener listener) {
        if (!bindListeners.contains(listener)) bindListeners.add(listener);
    }

    public void removeBindDeviceListener(IBindDeviceListener listener) {
        bindListeners.remove(listener);
    }

    public void removeAllBindDeviceListener() {
        bindListeners.clear();
    }

    public void report(String bindCode, String ownerId, String deviceId, int errorCode) {
        for (IBindDeviceListener listener : new ArrayList<>(bindListeners)) {
            listener.onBindDeviceResult(bindCode, ownerId, deviceId, errorCode);
        }
    }

    public void addDeviceStatusListener(IDeviceStatusListener listener) {
        statusListeners.add(listener);
    }

    public void addUserStatusListener(IUserStatusListener listener) {
        userListeners.add(listener);
    }

    void reportStatus(String deviceId, DeviceStatusEnum status) {
        for (IDeviceStatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onDeviceStatusChange(deviceId, status);
        }
    }

    void reportLoginByOther() {
        for (IUserStatusListener listener : new ArrayList<>(userListeners)) {
            listener.onLoginByOther();
        }
    }
}
