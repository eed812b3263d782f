// Stand-in for the vendor's camera platform SDK (native device and IoT service): one device's
// state in memory; tests and the example start set and read its public fields.
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.CamConfigBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.callback.IGetChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetNetworkInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NativeDevice implements IZJViewerDevice, IZJViewerIoT {
    private final String deviceId;
    private final String license;
    private final GroupDeviceBean groupDevice;
    public String name;
    public DeviceTypeEnum type;
    private DeviceStatusEnum status = DeviceStatusEnum.ONLINE;
    public String iccid = "";
    /** The network the device last reported: its type and signal strength (0 to 100). */
    public NetWorkTypeEnum netType = NetWorkTypeEnum.WIFI;
    public int signal = 100;
    public int invertType;
    public boolean cameraOpen = true;
    public IRModeEnum irMode = IRModeEnum.AUTO;
    public boolean workLamp, whiteLamp;
    public int workLampState;
    public final List<ChargePackageBean> packages = new ArrayList<>();
    public final List<AlarmPolicyBean> policies = new ArrayList<>();
    public final List<String> customData = new ArrayList<>();
    public int pan, ptzDirection;
    private boolean leftBound, rightBound;
    public boolean cruising, talking, motionTrack;
    /** Preset id to the pan position it was saved at. */
    public final java.util.Map<Integer, Integer> presets = new java.util.HashMap<>();

    /** groupDevice is null for an id the platform does not know. */
    public NativeDevice(String deviceId, String license, String name, DeviceTypeEnum type, GroupDeviceBean groupDevice) {
        this.deviceId = deviceId;
        this.license = license;
        this.name = name;
        this.type = type;
        this.groupDevice = groupDevice;
    }

    public boolean exists() {
        return groupDevice != null;
    }

    public void setStatus(DeviceStatusEnum status) {
        if (status == DeviceStatusEnum.OFFLINE && this.status != DeviceStatusEnum.OFFLINE) {
            groupDevice.setLastOfflineTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        }
        DeviceStatusEnum old = this.status;
        this.status = status;
        if (old != status) NativeInternal.getInstance().reportStatus(deviceId, status);
    }

    private boolean reachable() {
        return status == DeviceStatusEnum.ONLINE || status == DeviceStatusEnum.CANUSE;
    }

    /** 0 when the device can take a command now, else the error to answer. */
    private int commandError() {
        if (!exists()) return ErrorEnum.DEVICE_NOT_EXIST.intValue();
        return reachable() ? 0 : ErrorEnum.ERR.intValue();
    }

    @Override
    public DeviceBean getDeviceInfo() {
        return exists() ? new DeviceBean(deviceId, license, type, name, iccid, true, 100, 0) : null;
    }

    @Override
    public DeviceStatusEnum getDeviceStatus() {
        return exists() ? status : null;
    }

    @Override
    public CamConfigBean getCamConfig() {
        return exists() ? new CamConfigBean(invertType, cameraOpen, irMode) : null;
    }

    @Override
    public InnerIoTBean getInnerIoTInfo() {
        return exists() ? new InnerIoTBean(true, true, whiteLamp, true, workLamp, workLampState) : null;
    }

    @Override
    public void sendCustomData(String data) {
        if (commandError() == 0) customData.add(data);
    }

    @Override
    public void setDeviceName(String name, IResultCallback callback) {
        if (exists()) this.name = name;
        answer(exists() ? 0 : ErrorEnum.DEVICE_NOT_EXIST.intValue(), callback);
    }

    /** The platform keeps what the device last reported, so an offline device answers too. */
    @Override
    public void getNetworkInfo(IGetNetworkInfoCallback callback) {
        if (!exists()) callback.onError(ErrorEnum.DEVICE_NOT_EXIST.intValue());
        else callback.onSuccess(new NetworkBean(netType, signal));
    }

    @Override
    public void getChargePackageList(IGetChargePackageCallback callback) {
        if (!exists()) callback.onError(ErrorEnum.DEVICE_NOT_EXIST.intValue());
        else callback.onSuccess(new ArrayList<>(packages));
    }

    @Override
    public void wakeUp(IResultCallback callback) {
        if (exists() && status == DeviceStatusEnum.SLEEP) setStatus(DeviceStatusEnum.ONLINE);
        answer(commandError(), callback);
    }

    @Override
    public void setInvertType(int invertType, IResultCallback callback) {
        int err = commandError();
        if (err == 0) this.invertType = invertType;
        answer(err, callback);
    }

    @Override
    public void setCameraOpenFlag(boolean open, IResultCallback callback) {
        int err = commandError();
        if (err == 0) cameraOpen = open;
        answer(err, callback);
    }

    @Override
    public void setIRMode(IRModeEnum mode, IResultCallback callback) {
        int err = commandError();
        if (err == 0) irMode = mode;
        answer(err, callback);
    }

    @Override
    public void setIndicatorLampProp(String prop, IResultCallback callback) {
        int err = commandError();
        if (err == 0) {
            try {
                if (!workLamp) throw new JSONException("no work lamp");
                workLampState = new JSONObject(prop).getInt("value");
            } catch (JSONException e) {
                err = ErrorEnum.ERR.intValue();
            }
        }
        answer(err, callback);
    }

    @Override
    public void updateAlarmPolicy(AlarmPolicyBean policy, IResultCallback callback) {
        if (!exists()) {
            answer(ErrorEnum.DEVICE_NOT_EXIST.intValue(), callback);
            return;
        }
        policies.removeIf(p -> p.getIoTType() == policy.getIoTType() && p.getPolicyId() == policy.getPolicyId());
        policies.add(policy);
        answer(0, callback);
    }

    @Override
    public void ctrlPtz(int direction, int speed) {
        if (commandError() != 0) return;
        ptzDirection = direction;
        if (direction == 3 || direction == 4) pan += direction == 4 ? speed : -speed;
    }

    @Override
    public void setPreset(int presetId) {
        if (commandError() == 0) presets.put(presetId, pan);
    }

    @Override
    public void setMotionTrack(boolean open) {
        if (commandError() == 0) motionTrack = open;
    }

    @Override
    public void setScanBound(boolean left) {
        if (commandError() != 0) return;
        if (left) leftBound = true;
        else rightBound = true;
    }

    @Override
    public void startCruise(int speed) {
        if (commandError() == 0 && leftBound && rightBound) cruising = true;
    }

    @Override
    public void stopCruise() {
        if (commandError() == 0) cruising = false;
    }

    @Override
    public void startTalk() {
        if (commandError() == 0) talking = true;
    }

    @Override
    public void stopTalk() {
        talking = false;
    }

    private static void answer(int err, IResultCallback callback) {
        if (err == 0) NativeUser.success(callback);
        else NativeUser.error(callback, err);
    }
}
