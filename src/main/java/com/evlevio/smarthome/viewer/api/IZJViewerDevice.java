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

    CamConfigBean getCamConfig();

    void sendCustomData(String data);

    void getNetworkInfo(IGetNetworkInfoCallback callback);

    void getChargePackageList(IGetChargePackageCallback callback);

    void wakeUp(IResultCallback callback);

    void setInvertType(int invertType, IResultCallback callback);

    void setCameraOpenFlag(boolean open, IResultCallback callback);

    void setIRMode(IRModeEnum mode, IResultCallback callback);
}
