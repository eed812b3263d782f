/*
 * Answers device, account and web-page questions by asking the camera SDK afresh on every call.
 * Nothing is cached here, so each answer reflects the SDK's state at that moment. Getters turn a
 * missing SDK bean into a default (empty string, 0, false, AUTO or OFFLINE), so callers need no
 * null checks. Writes go straight to the SDK. Those that take an AddDeviceCallBack report code 1
 * on success and 0 on failure, while those that pass null to the SDK report nothing.
 */
package com.hk.garbelix.adddvice;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.GetDetectAlarmPolicyBean;
import com.evlevio.smarthome.viewer.api.webUrl.WEBUrlEntity;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.CamConfigBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IGetChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetNetworkInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;

import java.util.List;

/** Device, account and web page lookups for the app, answered by the camera SDK. */
public class DeviceInfoUtil {
    /**
     * Created when the class loads; the instance has no fields, so all shared state lives in the
     * SDK.
     */
    private static final DeviceInfoUtil instance = new DeviceInfoUtil();

    public static DeviceInfoUtil getInstance() {
        return instance;
    }

    /**
     * These helpers fetch a handle or bean by id each time. Their bean results may be null, and
     * the getters that read a field check for that first.
     */
    private static IZJViewerDevice device(String deviceId) {
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
    }

    private static IZJViewerUser user() {
        return ZJViewerSdk.getInstance().getUserInstance();
    }

    private static DeviceBean info(String deviceId) {
        return device(deviceId).getDeviceInfo();
    }

    private static InnerIoTBean ioT(String deviceId) {
        return ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo();
    }

    private static CamConfigBean cam(String deviceId) {
        return device(deviceId).getCamConfig();
    }

    /**
     * Scans each group's device list in order and returns the first group that holds the id, or
     * null when none does.
     */
    private static GroupBean groupOf(String deviceId) {
        for (GroupBean group : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            for (GroupDeviceBean bean : group.getDeviceList()) {
                if (bean.getDeviceId().equals(deviceId)) return group;
            }
        }
        return null;
    }

    /**
     * Turns the SDK's result callback into an AddDeviceCallBack call. Success gives callBack(1,
     * "success", obj), and error code 5 gives callBack(0, "error 5", 5). A null callBack makes
     * both no-ops, so callers may pass null when they do not need the outcome.
     */
    private static IResultCallback result(AddDeviceCallBack callBack, Object obj) {
        return new IResultCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) callBack.callBack(1, "success", obj);
            }

            @Override
            public void onError(int errorCode) {
                if (callBack != null) callBack.callBack(0, "error " + errorCode, errorCode);
            }
        };
    }

    // ---- device info ----

    public DeviceBean getDeviceBean(String deviceId) {
        return info(deviceId);
    }

    public String getDeviceName(String deviceId) {
        DeviceBean info = info(deviceId);
        // An id the SDK has no bean for gives an empty name, and HiseexDeviceSettingActivity then
        // keeps its own.
        return info == null ? "" : info.getDeviceName();
    }

    public String getDeviceLisence(String deviceId) {
        DeviceBean info = info(deviceId);
        return info == null ? "" : info.getLicense();
    }

    /** Licences of the "GYS" card supplier start with GYS. */
    public boolean getIsGysLisence(String deviceId) {
        // The licence is upper-cased first, so a lower-case prefix matches too. An unknown device
        // has an empty licence and gives false.
        return getDeviceLisence(deviceId).toUpperCase().startsWith("GYS");
    }

    public String getSimCard(String deviceId) {
        DeviceBean info = info(deviceId);
        return info == null ? "" : info.getIccid();
    }

    /** A 4G device is one with a SIM card. */
    public boolean isSupport4G(String deviceId) {
        // An unknown device has an empty ICCID and so counts as not 4G.
        return !getSimCard(deviceId).isEmpty();
    }

    public boolean isPowerSupply(String deviceId) {
        DeviceBean info = info(deviceId);
        return info != null && info.isPowerSupply();
    }

    public int getPowerLevel(String deviceId) {
        DeviceBean info = info(deviceId);
        // 0 also stands for an unknown device, so it cannot be told apart from a reported level of
        // 0.
        return info == null ? 0 : info.getPowerLevel();
    }

    public int getEnergyMOdel(String deviceId) {
        DeviceBean info = info(deviceId);
        return info == null ? 0 : info.getEnergyModel();
    }

    /** Battery and solar cameras are the low-power ones. */
    public boolean isLowBatterDevice(Context context, String deviceId) {
        DeviceBean info = info(deviceId);
        return info != null && (info.getDeviceType() == DeviceTypeEnum.BATTERY || info.getDeviceType() == DeviceTypeEnum.SOLAR_PANEL);
    }

    public boolean isLowBatterSleep(Context context, String deviceId) {
        // A device that is neither battery nor solar is never reported asleep, whatever its
        // status.
        return isLowBatterDevice(context, deviceId) && getDeviceState(context, deviceId) == DeviceStatusEnum.SLEEP.intValue();
    }

    public boolean isGunBallDevice(String deviceId) {
        DeviceBean info = info(deviceId);
        return info != null && info.getDeviceType() == DeviceTypeEnum.GUN_BALL;
    }

    /** A DeviceStatusEnum value; an unknown device counts as offline. */
    public static int getDeviceState(Context context, String deviceId) {
        // Static, so it can be called without getInstance().
        DeviceStatusEnum status = device(deviceId).getDeviceStatus();
        return (status == null ? DeviceStatusEnum.OFFLINE : status).intValue();
    }

    /** The device is the user's own when its group is owned by the user or by nobody. */
    public boolean isOwer(String deviceId) {
        GroupBean group = groupOf(deviceId);
        // A device found in no group returns false before any owner comparison.
        if (group == null) return false;
        String ownerId = group.getOwnerId();
        return ownerId == null || ownerId.isEmpty() || ownerId.equals(user().getUserId());
    }

    /** The nickname of the user who shared a device, else the owner id. */
    public String getShareName(String ownerId) {
        for (GroupBean group : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            // A matching group without a nickname is skipped, so a later group of the same owner
            // can still supply one.
            if (group.getOwnerId().equals(ownerId) && group.getOwnerNickName() != null && !group.getOwnerNickName().isEmpty()) {
                return group.getOwnerNickName();
            }
        }
        return ownerId;
    }

    /** Obj: NetworkBean. */
    public void getDeviceNetInfo(String deviceId, AddDeviceCallBack callBack) {
        // Unlike the result() paths, callBack is called here without a null check, so it must not
        // be null. On failure obj is the Integer error code.
        device(deviceId).getNetworkInfo(new IGetNetworkInfoCallback() {
            @Override
            public void onSuccess(NetworkBean networkBean) {
                callBack.callBack(1, "success", networkBean);
            }

            @Override
            public void onError(int errorCode) {
                callBack.callBack(0, "error " + errorCode, errorCode);
            }
        });
    }

    /** Obj: List<ChargePackageBean>, null on failure. */
    public void getChargePackage(String deviceId, AddDeviceCallBack callBack) {
        // callBack must not be null here either, and the error code appears only in msg.
        device(deviceId).getChargePackageList(new IGetChargePackageCallback() {
            @Override
            public void onSuccess(List<ChargePackageBean> list) {
                callBack.callBack(1, "success", list);
            }

            @Override
            public void onError(int errorCode) {
                callBack.callBack(0, "error " + errorCode, null);
            }
        });
    }

    public void setCustomCommond(String deviceId, String cmd) {
        // The SDK gets no callback, so delivery is not reported.
        device(deviceId).sendCustomData(cmd);
    }

    public void wakeDevice(String deviceId, AddDeviceCallBack callBack) {
        device(deviceId).wakeUp(result(callBack, null));
    }

    // ---- picture settings and inner IoT ----

    public int getInversionType(String deviceId) {
        CamConfigBean cam = cam(deviceId);
        return cam == null ? 0 : cam.getInvertType();
    }

    public void setCameraRotate(Context context, String deviceId, int invertType) {
        // Passes null as the SDK callback, so neither success nor failure is reported. setIRMode
        // and setCurrentUserNickName work the same way.
        device(deviceId).setInvertType(invertType, null);
    }

    public boolean getCameraOpenFlag(String deviceId) {
        CamConfigBean cam = cam(deviceId);
        return cam != null && cam.getCameraOpenFlag();
    }

    public void setCameraOpenFlag(String deviceId, boolean open, AddDeviceCallBack callBack) {
        device(deviceId).setCameraOpenFlag(open, result(callBack, null));
    }

    public IRModeEnum getIrMode(String deviceId) {
        CamConfigBean cam = cam(deviceId);
        // AUTO is returned when the device has no camera config.
        return cam == null ? IRModeEnum.AUTO : cam.getIrMode();
    }

    public void setIRMode(Context context, String deviceId, IRModeEnum mode) {
        device(deviceId).setIRMode(mode, null);
    }

    /** A device without a buzzer hides the buzzer-related rows. */
    public boolean isHideBuzzer(String deviceId) {
        InnerIoTBean ioT = ioT(deviceId);
        // Missing IoT info gives false, so the buzzer rows hide only when the SDK reports that
        // there is no buzzer.
        return ioT != null && !ioT.isSupportBuzzer();
    }

    public boolean supportWhiteLamp(String deviceId) {
        InnerIoTBean ioT = ioT(deviceId);
        return ioT != null && ioT.isSupportWhiteLamp();
    }

    public boolean supportIrLed(String deviceId) {
        InnerIoTBean ioT = ioT(deviceId);
        return ioT != null && ioT.isSupportIrLed();
    }

    public boolean hasWorkLamp(String deviceId) {
        InnerIoTBean ioT = ioT(deviceId);
        return ioT != null && ioT.isSupportWorkLamp();
    }

    /** 1 on, 0 off. */
    public int getWOrkLampState(String deviceId) {
        InnerIoTBean ioT = ioT(deviceId);
        // An unknown device reads as off.
        return ioT == null ? 0 : ioT.getWorkLampState();
    }

    /** json: a CommonOutputParam. */
    public void setIndicatiorLight(String deviceId, String json, AddDeviceCallBack callBack) {
        // The JSON string is passed to the SDK unchanged.
        ZJViewerSdk.getInstance().newIoTInstance(deviceId).setIndicatorLampProp(json, result(callBack, null));
    }

    // ---- alarm policy ----

    public AlarmPolicyBean getDevicePolice(String deviceId) {
        return GetDetectAlarmPolicyBean.INSTANCE.getAlarmPolicy(deviceId);
    }

    public void savePoliceData(String deviceId, AlarmPolicyBean policy, AddDeviceCallBack callBack) {
        ZJViewerSdk.getInstance().newIoTInstance(deviceId).updateAlarmPolicy(policy, result(callBack, null));
    }

    /** Whether the motion alarm's EVENT output pushes notices (its pushFlag is not CLOSE). */
    public boolean isDeviceNoticeOpen(String deviceId) {
        if (info(deviceId) == null) return false;
        // Reached only when the SDK knows the device; the policy's event list is then read
        // directly.
        AlarmPolicyBean policy = getDevicePolice(deviceId);
        for (PolicyEventBean event : policy.getPolicyEventList()) {
            for (OutputBean output : event.getOutputList()) {
                // Only the first EVENT output across all events decides. With two events that each
                // hold an EVENT output, the second is never read.
                if (output.getIoTType() == AIIoTTypeEnum.EVENT.intValue()) {
                    JSONObject prop = JSON.parseObject(output.getParam());
                    // A param that parses to null counts as off, and a missing pushFlag reads as 0
                    // through getIntValue.
                    return prop != null && prop.getIntValue("pushFlag") != PushTypeEnum.CLOSE.intValue();
                }
            }
        }
        return false;
    }

    // ---- account ----

    public String getCurrentUserNickName() {
        return user().getNickName();
    }

    public void setCurrentUserNickName(String nickName) {
        user().setNickName(nickName, null);
    }

    public String getCurrentMoblie() {
        return user().getMobile();
    }

    public String getCurrentEmail() {
        return user().getEmail();
    }

    public void logOffUser(AddDeviceCallBack callBack) {
        // The result arrives through result(), so a null callBack is allowed.
        user().deleteAccount(result(callBack, null));
    }

    // ---- web pages ----

    public String getOrderList() {
        return WEBUrlEntity.INSTANCE.getWebUrl(WEBUrlTypeEnum.ORDER_LIST);
    }

    /** The cloud package page of a device on the SDK's platform. */
    public String getCloudByDevice(String deviceId) {
        // String.format puts the id into the first specifier of the SDK's template. Extra
        // arguments are ignored, so a template without a specifier comes back unchanged.
        return String.format(WEBUrlEntity.INSTANCE.getWebUrl(WEBUrlTypeEnum.CLOUD_SERVICE), deviceId);
    }

    /** The cloud package page of a "hank" platform device, which that cloud knows by licence. */
    public String getCloudUrl(String deviceId) {
        // The licence, not the id, is the format argument, so an unknown device puts an empty
        // licence into the address.
        return String.format(WEBUrlEntity.INSTANCE.getWebUrl(WEBUrlTypeEnum.HANK_CLOUD), getDeviceLisence(deviceId));
    }

    /** The data-card page of a 4G device, by its SIM card. */
    public String get4GByDevice(com.hk.garbelix.bean.Device device) {
        // Takes the app's Device bean and its SIM info, not the ICCID the SDK reports through
        // getSimCard.
        return String.format(WEBUrlEntity.INSTANCE.getWebUrl(WEBUrlTypeEnum.FOUR_G), device.getSimCardInfo());
    }
}
