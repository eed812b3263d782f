// Stand-in for the vendor's camera platform SDK (ZJViewerSdk): the account, groups, devices and
// policies live in memory; tests and the example start put data in with the methods at the end.
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ZJViewerSdk {
    private static ZJViewerSdk instance = new ZJViewerSdk();

    public final NativeUser user = new NativeUser();
    public final NativeInternal internal = new NativeInternal();
    private final List<GroupBean> groups = new ArrayList<>();
    /** The users each group is shared with, besides its owner. */
    private final Map<String, List<String>> sharedWith = new LinkedHashMap<>();
    private final Map<String, NativeDevice> devices = new LinkedHashMap<>();
    /** Cameras in no group yet, by id (the code they show): their licence. */
    private final Map<String, String> unboundCameras = new LinkedHashMap<>();
    private int groupCount;

    public static ZJViewerSdk getInstance() {
        return instance;
    }

    public IZJViewerUser getUserInstance() {
        return user;
    }

    public IZJViewerGroupManager getGroupManagerInstance() {
        return groupManager;
    }

    public IZJViewerPolicyFactory getPolicyFactoryInstance() {
        return deviceId -> {
            AlarmPolicyBean bean = new AlarmPolicyBean(AIIoTTypeEnum.MOTION.intValue(), DefaultPolicyIDEnum.MOTION_ALARM.intValue(), "{}");
            bean.setOpenFlag(true);
            PolicyEventBean event = new PolicyEventBean();
            event.getOutputList().add(new OutputBean(AIIoTTypeEnum.EVENT.intValue(), "{\"interval\":60,\"pushFlag\":7,\"systemPushFlag\":\"1\"}"));
            bean.getPolicyEventList().add(event);
            return () -> bean;
        };
    }

    public IZJViewerDevice newDeviceInstance(String deviceId) {
        return device(deviceId);
    }

    public IZJViewerIoT newIoTInstance(String deviceId) {
        return device(deviceId);
    }

    /** The device's state, or an unregistered one that answers errors. */
    public NativeDevice device(String deviceId) {
        NativeDevice device = devices.get(deviceId);
        return device != null ? device : new NativeDevice(deviceId, null, null, null, null);
    }

    public GroupBean groupOf(String deviceId) {
        for (GroupBean group : groups) {
            for (GroupDeviceBean bean : group.getDeviceList()) {
                if (bean.getDeviceId().equals(deviceId)) return group;
            }
        }
        return null;
    }

    /** The licence of the camera with this id, bound or not; null when there is none. */
    public String cameraLicense(String deviceId) {
        NativeDevice device = devices.get(deviceId);
        return device != null ? device.getDeviceInfo().getLicense() : unboundCameras.get(deviceId);
    }

    public GroupBean group(String groupId) {
        for (GroupBean group : groups) {
            if (group.getGroupId().equals(groupId)) return group;
        }
        return null;
    }

    private final IZJViewerGroupManager groupManager = new IZJViewerGroupManager() {
        @Override
        public List<GroupBean> getGroupList() {
            List<GroupBean> list = new ArrayList<>();
            for (GroupBean group : groups) {
                String userId = user.getUserId();
                if (!userId.isEmpty() && (group.getOwnerId().equals(userId)
                        || sharedWith.getOrDefault(group.getGroupId(), List.of()).contains(userId))) {
                    list.add(group);
                }
            }
            return list;
        }

        @Override
        public void createGroup(String groupName, String groupIcon, ICreateGroupCallback callback) {
            if (user.getUserId().isEmpty()) {
                callback.onError(ErrorEnum.ERR.intValue());
                return;
            }
            GroupBean group = addGroup("G" + (++groupCount), user.getUserId(), user.getNickName());
            callback.onSuccess(group.getGroupId(), "T" + group.getGroupId());
        }
    };

    // ---- data for tests and the example start ----

    /** Forgets everything: a fresh platform with nobody signed in. */
    public static void reset() {
        instance = new ZJViewerSdk();
    }

    public void addAccount(String account, String pwd, String userId, String nickName) {
        user.addAccount(account, pwd, userId, nickName);
    }

    public void signIn(String userId, String nickName, String mobile, String email) {
        user.signIn(userId, nickName, mobile, email);
    }

    public GroupBean addGroup(String groupId, String ownerId, String ownerNickName) {
        GroupBean group = new GroupBean(groupId, ownerId, ownerNickName);
        groups.add(group);
        return group;
    }

    public void shareGroup(String groupId, String userId) {
        sharedWith.computeIfAbsent(groupId, id -> new ArrayList<>()).add(userId);
    }

    /** Adds a device (online, mains powered, Wi-Fi) to a group; tune it through the returned state. */
    public NativeDevice addDevice(String groupId, String deviceId, String license, String name, DeviceTypeEnum type) {
        GroupBean group = group(groupId);
        if (group == null) throw new IllegalArgumentException("no group " + groupId);
        String joinTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        GroupDeviceBean groupDevice = new GroupDeviceBean(deviceId, license, joinTime);
        group.getDeviceList().add(groupDevice);
        NativeDevice device = new NativeDevice(deviceId, license, name, type, groupDevice);
        devices.put(deviceId, device);
        return device;
    }

    /** Puts in a camera that is in no group yet: it can be added by its code. */
    public void addUnboundCamera(String deviceId, String license) {
        unboundCameras.put(deviceId, license);
    }

    public void setWebPageUrl(WEBUrlTypeEnum type, String url) {
        user.webPageUrls.put(type.intValue(), url);
    }

    /**
     * The camera reports the bind code it was given: it joins the code's group if an addition was
     * started there, and the bind listeners hear the result.
     */
    public void bindDevice(String bindCode, String deviceId, String license) {
        String groupId = user.bindCodes.get(bindCode);
        if (groupId == null || !user.addingGroups.contains(groupId)) return;
        GroupBean current = groupOf(deviceId);
        int result;
        String ownerId;
        if (current != null) {
            ownerId = current.getOwnerId();
            result = ownerId.equals(user.getUserId()) ? ErrorEnum.ERR_EXIST.intValue() : ErrorEnum.DEVICE_IS_IN_GROUP.intValue();
        } else {
            ownerId = group(groupId).getOwnerId();
            addDevice(groupId, deviceId, license, "", DeviceTypeEnum.CAMERA);
            unboundCameras.remove(deviceId);
            user.addingGroups.remove(groupId);
            result = ErrorEnum.SUCCESS.intValue();
        }
        internal.report(bindCode, ownerId, deviceId, result);
    }
}
