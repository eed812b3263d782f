/*
 * Controls one device. The getters return its stored description, status and camera settings
 * directly. Setters and queries that take a callback report back later through onSuccess, or
 * through onError with a numeric code. The pan/tilt, preset, scan-bound, cruise and talk calls
 * take no callback, so the caller is never told whether they worked.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.CamConfigBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IGetChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetNetworkInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;

/** One device of the signed-in user's groups. The getters answer null for an unknown device. */
public interface IZJViewerDevice {
    DeviceBean getDeviceInfo();

    DeviceStatusEnum getDeviceStatus();

    /**
     * A CamConfigBean is immutable, so after setInvertType, setCameraOpenFlag or setIRMode
     * succeed, call this again to see the new values.
     */
    CamConfigBean getCamConfig();

    void sendCustomData(String data);

    void setDeviceName(String name, IResultCallback callback);

    void getNetworkInfo(IGetNetworkInfoCallback callback);

    void getChargePackageList(IGetChargePackageCallback callback);

    void wakeUp(IResultCallback callback);

    void setInvertType(int invertType, IResultCallback callback);

    void setCameraOpenFlag(boolean open, IResultCallback callback);

    void setIRMode(IRModeEnum mode, IResultCallback callback);

    /** Pan/tilt: direction 1 up, 2 down, 3 left, 4 right, 0 stops; speed 1 to 10. */
    void ctrlPtz(int direction, int speed);

    /** Stores the current position as the preset. */
    void setPreset(int presetId);

    void setMotionTrack(boolean open);

    /** Marks the current position as the scan's left or right bound. */
    void setScanBound(boolean left);

    /** Cruises between the scan bounds. */
    void startCruise(int speed);

    void stopCruise();

    void startTalk();

    void stopTalk();
}
