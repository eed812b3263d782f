/*
 * Keeps one shared, in-memory device list for the app and tells registered observers each time it
 * changes. It holds a display-ordered list, a map from device id to device, and a list of
 * observers. getDeviceList rebuilds the list from the SDK's groups, copies some per-device values
 * from the previous list, saves the result through CacheUtil, and then starts network and
 * charge-package lookups. Those lookups' callbacks change the same Device objects and notify
 * observers again. readFromFile fills the list and map from the file cache, setBannerList triggers
 * a rebuild, and the remaining methods find devices by id, SIM card or license, or send license
 * queries over the socket.
 */
package com.hk.garbelix.util;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.hanhui.base.ext.util.LogExtKt;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.adddvice.AddDeviceCallBack;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.HHBannerImgsBean;
import com.hk.garbelix.bean.NewChargeBean;
import com.hk.garbelix.bean.oss.HhChargePackageBean;
import com.hk.garbelix.bean.wb.HhAllDeviceSNBean;
import com.hk.garbelix.http.HttpManger;
import com.hk.garbelix.http.IHttpCallListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared instance holds every list, map and observer, so all callers read and change the same
 * state.
 */
public class DeviceListManager {

    /**
     * When non-empty, the rebuild wraps this list in an extra Device with addType 4 and puts it at
     * the front of serverList.
     */
    private List<HHBannerImgsBean> bannerList;

    /**
     * Storing the banner starts a full rebuild, so the banner entry shows up at once.
     */
    public void setBannerList(List<HHBannerImgsBean> bannerList) {
        this.bannerList = bannerList;
        getDeviceList();
    }

    /**
     * Observers get the live list object itself, not a copy: serverList after a rebuild or
     * callback, or the cached file list from readFromFile.
     */
    public interface DeviceObserver {
        void observer(List<Device> data);
    }

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private DeviceListManager() {
    }

    private static DeviceListManager instance;
    /**
     * Display order after a rebuild: the optional banner entry first, then group devices with
     * usable ones ahead of offline or SIM_LIMIT ones, and direct devices inserted at index 1 (or
     * at 0 when the list is empty).
     */
    private ArrayList<Device> serverList = new ArrayList<>();
    /**
     * Keyed by device id. Filled from the file cache and from each rebuild, and replaced per id by
     * later puts. A rebuild never removes entries, so ids that leave every group stay here.
     */
    private Map<String, Device> deviceMap = new HashMap<>();
    /**
     * An ArrayList, so the same observer added twice is called twice per notification.
     */
    private List<DeviceObserver> observerList = new ArrayList<>();
    /**
     * Created with the Looper of the thread that first builds the instance, so the delayed
     * setDeviceInfo calls run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Double-checked creation: the class lock is taken only while the instance is still null, and
     * the second check stops two threads that both got past the first check from each making an
     * instance.
     */
    public static DeviceListManager getInstance() {
        if (instance == null) {
            synchronized (DeviceListManager.class) {
                if (instance == null) {
                    instance = new DeviceListManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller reach every later lookup
     * and notification.
     */
    public ArrayList<Device> getServerList() {
        return serverList;
    }

    public void addObserver(DeviceObserver observer) {
        observerList.add(observer);
    }

    /**
     * ArrayList.remove removes only the first entry equal to the observer.
     */
    public void removeObeserver(DeviceObserver observer) {
        observerList.remove(observer);
    }


    /**
     * Devices last restored from the file cache by readFromFile.
     */
    private List<Device> fileList;

    /**
     * Empties the lists and the map, and also drops every observer, so callers must register again
     * afterwards.
     */
    private void clear() {
        serverList.clear();
        fileList.clear();
        deviceMap.clear();
        observerList.clear();
    }

    /**
     * Observers see the cached devices before SDK data arrives. The cached devices are appended to
     * serverList (it is not replaced) and indexed by id, so a later getDeviceList can copy their
     * platform and keep values from them.
     */
    public List<Device> readFromFile() {
        fileList = CacheUtil.restoreFromFileAsync(MyApp.myApp.getApplicationContext());
        noticeObserver(fileList);
        serverList.addAll(fileList);
        if (fileList == null || fileList.size() == 0) {
            return fileList;
        }
        for (Device device : fileList) {
            deviceMap.put(device.getDeviceId(), device);
        }
        return fileList;
    }

    /**
     * Calls observers one after another, in the order they were registered, on the caller's
     * thread.
     */
    private void noticeObserver(List<Device> deviceList) {
        if (observerList == null || observerList.size() == 0) {
            return;
        }
        for (DeviceObserver observer : observerList) {
            observer.observer(deviceList);
        }
    }

    /**
     * An unknown id returns a new Device with that id and package id 0. That device is not added
     * to the map or the list, so changes to it are not seen by lookups or observers. An empty or
     * null id returns null.
     */
    public Device getDeviceById(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            Device device = deviceMap.get(deviceId);
            if (device == null){
                device = new Device();
                device.setDeviceId(deviceId);
                device.setPackageId(0);
                Log.e("info", "getDeviceById new deviceId: " + device.getDeviceId());
            }else{
                Log.e("info", "==========getDeviceById deviceId: " + device.getDeviceId() + " Sn: " + device.getLicense() +
                         " Platform: " + device.getPlatform());
            }
            return device;
        }
        return null;
    }

    /**
     * Returns the first device in serverList whose SIM card string matches ignoring case, or null
     * when the input or the list is empty.
     */
    public Device getDeviceBySIM(String iccidPlatCard) {
        if (!TextUtils.isEmpty(iccidPlatCard) && !(serverList == null || serverList.isEmpty())) {
            for (Device device : serverList) {
                if (device.getSimCardInfo() != null && !device.getSimCardInfo().isEmpty() && device.getSimCardInfo().equalsIgnoreCase(iccidPlatCard)) {

                        return device;
                }
            }
        }
        return null;
    }


    /**
     * Searches the map for the first device whose license matches ignoring case, sets its platform
     * and stops. When the new platform is "hank" and the device does not support 4G, it also
     * starts the cloud service query for that device.
     */
    public void updateDevicePlatformByLicense(String sn, String platform) {
        if (!TextUtils.isEmpty(sn)) {
            for (String deviceId : deviceMap.keySet()) {
                Device device = deviceMap.get(deviceId);
                // A null map value ends the whole search at once, not just this entry.
                if (device == null) {
                    Log.e("info", "WebSocket updateDevicePlatformByLicense license: " + sn + " Platform: " + platform + " not found");
                    return;
                }
                if (true == device.getLicense().equalsIgnoreCase(sn)) {
                    device.setPlatform(platform);
                    if (platform.equalsIgnoreCase("hank") && !DeviceInfoUtil.getInstance().isSupport4G(device.getDeviceId())) {
                        getHanCloudService(device);
                    }
                    Log.e("info", "WebSocket updateDevicePlatformByLicense deviceId:  " + device.getDeviceId() + " sn: " + device.getLicense() + " Platform: " + device.getPlatform());
                    break;
                }
            }
        }
    }


    /**
     * Rebuilds serverList from the SDK's groups, notifies and saves, starts per-device lookups
     * through setNetInfo, then adds the cached direct devices.
     */
    public void getDeviceList() {

        // The snapshot is taken before clearing, because each rebuilt Device gets bitmap, net
        // level, message count, SIM card, net type, package id, pay type and package day from the
        // old entry that has the same id.
        List<Device> oldList = new ArrayList<>(serverList);
        if (serverList != null) {
            serverList.clear();
        }
        if (bannerList != null && bannerList.size() != 0) {
            Device bannerDe = new Device();
            bannerDe.setAddType(4);
            bannerDe.setBannerList(bannerList);
            serverList.add(bannerDe);
        }

        List<Device> cacheList = new ArrayList<>();

        // With no groups, the list holds at most the banner entry. It is still notified and saved,
        // and the net info and direct-device steps below still run.
        List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (groupList == null || groupList.size() <= 0) {
            noticeObserver(serverList);
            CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), serverList);
        } else {
            int len = groupList.size();
            IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
            // Groups are visited from last to first; devices inside a group are visited in order.
            for (int i = len - 1; i >= 0; i--) {
                GroupBean groupBean = groupList.get(i);
                String ownerId = groupBean.getOwnerId();
                List<GroupDeviceBean> gdList = groupBean.getDeviceList();
                if (gdList != null && gdList.size() > 0) {
                    int gdSize = gdList.size();
                    for (int j = 0; j < gdSize; j++) {
                        GroupDeviceBean gdBean = gdList.get(j);
                        ZJLog.i("info", "=============== " + gdBean);
                        String deviceId = gdBean.getDeviceId();
                        // Entries with an empty device id are skipped completely and never reach
                        // the list or the map.
                        if (!TextUtils.isEmpty(deviceId)) {
                            Device device = new Device();
                            device.setLastOfflineTime(gdBean.getLastOfflineTime());
                            device.setDeviceId(deviceId);
                            device.setGroupId(groupBean.getGroupId());
                            device.setJoinTime(gdBean.getJoinTime());
                            device.setLicense(gdBean.getLicense());
                            // The platform comes only from the map, because it is set by the cache
                            // or by license updates and not by group data.
                            if (deviceMap.containsKey(deviceId)) {
                                device.setPlatform(deviceMap.get(deviceId).getPlatform());
                            }
                            device.setOwnerId(ownerId);
                            // Falls back to the device id when the SDK has no name for the device.
                            String deviceName = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceName();
                            if (TextUtils.isEmpty(deviceName)) {
                                deviceName = deviceId;
                            }
                            device.setDeviceName(deviceName);
                            device.setDeviceType(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType().intValue());
                            device.setPowerSupply(DeviceInfoUtil.getInstance().isPowerSupply(deviceId));
                            device.setPowerLevel(DeviceInfoUtil.getInstance().getPowerLevel(deviceId));
                            device.setNet(DeviceInfoUtil.getDeviceState(MyApp.myApp.getApplicationContext(), device.getDeviceId()));
                            // The current user counts as owner when their id equals the group
                            // owner id, or when the group has no owner id.
                            device.setOwner(user.getUserId().equals(ownerId) ? true : (TextUtils.isEmpty(ownerId) ? true : false));
                            if (oldList.size() == 0) {

                            } else {
                                // Only the first old entry with the same id is used.
                                for (Device device2 : oldList) {
                                    if (device2.getDeviceId().equals(device.getDeviceId())) {
                                        device.setBitmap(device2.getBitmap());
                                        device.setNetLevel(device2.getNetLevel());
                                        device.setMsgCont(device2.getMsgCount());
                                        device.setSimCardInfo(device2.getSimCardInfo());
                                        device.setNetType(device2.getNetType());
                                        device.setPackageId(device2.getPackageId());
                                        device.setPayType(device2.getPayType());
                                        device.setPackageDay(device2.getPackageDay());
                                        break;
                                    }
                                }
                            }

                            // The cached picture path replaces the bitmap copied above. It becomes
                            // null when the file does not exist, so a missing file clears any old
                            // bitmap.
                            String cachePic = PathGetter.saveDevicePic(MyApp.myApp.getApplicationContext(), device.getDeviceId(), PreferenceUtil.getLoginAccount(MyApp.myApp.getApplicationContext()));
                            File file = new File(cachePic);
                            if (!file.exists()) {
                                cachePic = null;
                            }
                            device.setBitmap(cachePic);


                            // Offline and SIM_LIMIT devices are appended and all others are
                            // inserted at the front. Visiting A (online), B (offline), C (online)
                            // gives [C, A, B].
                            if (device.getNet() == (DeviceStatusEnum.OFFLINE.intValue()) || device.getNet() == (DeviceStatusEnum.SIM_LIMIT.intValue())) {
                                cacheList.add(device);
                            } else {
                                cacheList.add(0, device);
                            }
                            // Care mode gives 2, otherwise 0. setNetInfo skips value 4, which
                            // marks the banner entry.
                            device.setAddType(PreferenceUtil.isCareMode() ? 2 : 0);
                            CloudChargePackage.getInstance().requestChargeManager(device.getDeviceId());
                            ZJLog.i("info", "===============net " + device + " ownerId " + ownerId + " userInstance " + user.getUserId());
                        }

                    }
                }
            }
            // Puts the new objects in the map in place of older ones with the same id, so later
            // map lookups and platform updates reach the objects now shown in serverList.
            if (cacheList.size() != 0) {
                for (Device device : cacheList) {
                    deviceMap.put(device.getDeviceId(), device);
                }
            }
            serverList.addAll(cacheList);
            noticeObserver(serverList);
            CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), serverList);
        }

        // Runs before the direct devices are added, so those devices get no net or package
        // lookups.
        setNetInfo();

        // 添加直连设备
        List<Device> directDeviceList = CacheUtil.getDirecetDeviceList(MyApp.myApp.getApplicationContext());
        ZJLog.i("info", "===============  start" + directDeviceList.size() + " " + serverList.size());
        if (directDeviceList == null || directDeviceList.size() == 0) {

        } else {
            // Example: [banner, A, B] becomes [banner, D, A, B]; without a banner, [A, B] becomes
            // [A, D, B].
            serverList.addAll(Math.min(1, serverList.size()), directDeviceList);
            noticeObserver(serverList);
        }
        logMapDevice();
        ZJLog.i("info", "===============  end" + serverList.size());
    }

    private void logMapDevice() {
        if (deviceMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Device> entry : deviceMap.entrySet()) {
            String key = entry.getKey();
            Device value = entry.getValue();
          LogExtKt.loge("logMapDevice  device:" + key + "平台：" + value.getPlatform() + " license: "+value.getLicense(), "hanhui_LOG");
        }
    }


    /**
     * Skips the banner entry. It reads the SIM card for offline or SIM_LIMIT devices and the
     * energy model for low-battery devices, then calls setDeviceInfo. The call is immediate only
     * for CANUSE devices whose IoT info supports JPG snapshots; all others wait 5000 ms on the
     * handler.
     */
    private void setNetInfo() {
        if (serverList != null && serverList.size() > 0) {
            for (Device device : serverList) {
                if (device.getAddType() == 4) {
                    continue;
                }

                LogExtKt.loge("setNetInfo  device的平台信息： "+device.getPlatform(), "hanhui_LOG");

                if (device.getNet() == DeviceStatusEnum.OFFLINE.intValue() || device.getNet() == DeviceStatusEnum.SIM_LIMIT.intValue()) {
                    device.setSimCardInfo(DeviceInfoUtil.getInstance().getSimCard(device.getDeviceId()));
                }

                if (DeviceInfoUtil.getInstance().isLowBatterDevice(MyApp.myApp.getApplicationContext(), device.getDeviceId())) {
                    device.setCurModelId(DeviceInfoUtil.getInstance().getEnergyMOdel(device.getDeviceId()));
                }

                if (device.getNet() == (DeviceStatusEnum.CANUSE.intValue())) {
                    if (ZJViewerSdk.getInstance().newIoTInstance(device.getDeviceId()).getInnerIoTInfo().isSupportSnapJpg()) {
                        setDeviceInfo(0, "", device);
                    } else {
                        // The lambda holds this Device object, so the delayed call updates that
                        // object even if a later rebuild has replaced it in serverList.
                        handler.postDelayed(() -> setDeviceInfo(0, "", device), 5000);
                    }
                } else {
                    handler.postDelayed(() -> setDeviceInfo(0, "", device), 5000);
                }
            }
        }
    }


    /**
     * Always asks for network info, then picks one package lookup: 4G devices query the package
     * list by SIM card, devices on platform "huiyun" (any case) query SDK charge packages, and all
     * others go to getHanCloudService.
     */
    private void setDeviceInfo(int code, Object msg, Device device) {

        DeviceInfoUtil.getInstance().getDeviceNetInfo(device.getDeviceId(), (type, netMsg, obj) -> {
            // Only callback type 1 is handled: it copies signal strength, SIM card and net type
            // onto the device and notifies observers.
            if (type == 1) {
                NetworkBean networkBean = (NetworkBean) obj;
                device.setNetLevel(networkBean.getSignalStrength());
                device.setSimCardInfo(DeviceInfoUtil.getInstance().getSimCard(device.getDeviceId()));
                device.setNetType(networkBean.getNetType().intValue());
                noticeObserver(serverList);
            }
        });

        boolean support4G = DeviceInfoUtil.getInstance().isSupport4G(device.getDeviceId());

        if (support4G) {
            new HttpManger(new IHttpCallListener() {
                @Override
                public void onSuccess(String url, JSONObject response) {
                    LogExtKt.loge("4G设备  信息： deviceId: " + device.getDeviceId() +" 套餐信息： "+response.toString() , "hanhui_LOG");
                    LogExtKt.loge("4G设备  信息： deviceId: " + device.getDeviceId() +" 全部信息： "+device.toString() , "hanhui_LOG");
                    // The response's "data" field is parsed again as JSON. An empty reason means
                    // package details are present, the reason "unknow iccid" clears the
                    // collaboration flag, and any other reason leaves the device unchanged but
                    // still notifies.
                    String data = response.getString("data");
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            String reason = jsonObject.getString("reason");
                            if (TextUtils.isEmpty(reason)) {
                                NewChargeBean bean = GsonUtil.GsonToBean(data, NewChargeBean.class);
                                if (bean != null) {
                                    device.setCollaborationCard(true);
                                    if (bean.getResult() != null) {
                                        device.setIccIdPlatCard(bean.getPlatCard());
                                        // Total and remaining usage are copied only when service
                                        // infos are present.
                                        if (bean.getResult().getServiceInfos() != null && bean.getResult().getServiceInfos().size() != 0) {
                                            device.setFourTotle(bean.getResult().getMonth_usage());
                                            device.setFourRemain(bean.getResult().getSurplus_usage());
                                        } else {
                                            device.setPayType(10);
                                        }
                                        // The expiry check comes before any usage check. An empty
                                        // expiry date gives pay type 4.
                                        if (TextUtils.isEmpty(bean.getResult().getExpire_date())) {
                                            device.setPayType(4);
                                        } else {
                                            // Days from today to expiry. For example: 3 days gives
                                            // 2; 20 days with surplus 0 gives 3; surplus 50000
                                            // gives 9; surplus 200000 gives 4; a negative monthly
                                            // usage gives 4.
                                            int i = DateUtil.daysBetweenNew(new Date(), DateUtil.string2Date(bean.getResult().getExpire_date(), DateUtil.DATE_FOMAT));
                                            if (i <= 4) {
                                                device.setPayType(2);
                                            } else {
                                                if (bean.getResult().getMonth_usage() < 0) {
                                                    device.setPayType(4);
                                                } else if (bean.getResult().getSurplus_usage() == 0) {
                                                    device.setPayType(3);
                                                } else if (bean.getResult().getSurplus_usage() <= 102400) {
                                                    device.setPayType(9);
                                                } else {
                                                    device.setPayType(4);
                                                }
                                            }
                                        }

                                    }
                                }
                            } else if (reason.equals("unknow iccid")) {
                                device.setCollaborationCard(false);
                            }
                            noticeObserver(serverList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError() {

                }
            }).getPackegeList(DeviceInfoUtil.getInstance().getSimCard(device.getDeviceId()));

        } else if (device.getPlatform().equalsIgnoreCase("huiyun")){
            DeviceInfoUtil.getInstance().getChargePackage(device.getDeviceId(), new AddDeviceCallBack() {
                @Override
                public void callBack(int type, String msg, Object obj) {
                    // Nothing changes and nobody is notified unless the callback type is 1 and a
                    // list object is present.
                    if (type == 1 && obj != null) {
                        LogExtKt.loge("汇云设备信息： " + obj.toString(), "hanhui_LOG");
                        List<ChargePackageBean> tempList = (List<ChargePackageBean>) obj;
                        // No packages: package id 0 and pay type 5.
                        if (tempList == null || tempList.size() == 0) {
                            device.setPackageId(0);
                            device.setPayType(5);
                        } else {
                            ChargePackageBean packageBean = null;
                            String endTime = "";
                            for (ChargePackageBean chargePackageBean : tempList) {
                                // Packages with a non-empty event id list are ignored in both
                                // rules below.
                                if (chargePackageBean.getEventIdList() != null && chargePackageBean.getEventIdList().size() != 0) {
                                    continue;
                                }
                                // packageBean ends up as the last IN_EFFECT or EXPIRED package in
                                // list order.
                                if (chargePackageBean.getStatus() == ChargeStatusEnum.IN_EFFECT || chargePackageBean.getStatus() == ChargeStatusEnum.EXPIRED) {
                                    packageBean = chargePackageBean;
                                }
                                // endTime becomes the latest expiry among UNUSED and IN_EFFECT
                                // packages, through getLastDay. The buy and expire stamps come
                                // from the last such package in list order, which need not be the
                                // one that expires latest.
                                if (chargePackageBean.getStatus() == ChargeStatusEnum.UNUSED || chargePackageBean.getStatus() == ChargeStatusEnum.IN_EFFECT) {
                                    endTime = getLastDay(endTime, chargePackageBean.getExpireTime());
                                    device.setBuyTimeStamp(chargePackageBean.getBuyTimeStamp());
                                    device.setExpireTimeStamp(chargePackageBean.getExpireTimeStamp());
                                }
                            }
                            // Days from today to endTime: 0 or less gives 7, 1 or 2 gives 6, and 3
                            // or more gives 8.
                            int pat = DateUtil.daysBetweenNew(new Date(), DateUtil.string2Date(endTime, DateUtil.DATE_FOMAT));
                            if (pat <= 0) {
                                device.setPayType(7);
                            } else if (pat < 3) {
                                device.setPayType(6);
                            } else {
                                device.setPayType(8);
                            }
                            // Package ids map to days: 1 or 5 gives 3, 2 or 6 gives 7, 3 or 7
                            // gives 30. Other ids keep the previous package day. With no package
                            // or no days left, the package id is 0.
                            if (packageBean != null && pat > 0) {
                                device.setPackageId(packageBean.getPackageId());
                                if (device.getPackageId() == 5 || device.getPackageId() == 1) {
                                    device.setPackageDay(3);
                                } else if (device.getPackageId() == 6 || device.getPackageId() == 2){
                                    device.setPackageDay(7);
                                }else if (device.getPackageId() == 7 || device.getPackageId() == 3){
                                    device.setPackageDay(30);
                                }
                            }else{
                                device.setPackageId(0);
                            }
                        }

                        noticeObserver(serverList);
                        CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), serverList);
                    }
                }
            });
        }else{
            getHanCloudService(device);
        }
    }

    /**
     * Runs in two stages. First, an HTTP buy-charge query sets pay type, package id and the
     * service fields from its status. Then, whatever that result was, an SDK charge-package query
     * may override package id, pay type, package day, storage type and service dates. Each stage
     * notifies observers and saves the list.
     */
    private void getHanCloudService(Device device) {
        new HttpManger(new IHttpCallListener() {
            @Override
            public void onSuccess(String url, JSONObject response) {
                HhChargePackageBean bean = GsonUtil.GsonToBean(response.toString(), HhChargePackageBean.class);
                // Only a body with code "200" is read; any other body, or an unparsable one, sets
                // package id 0 and pay type 5.
                if (bean != null && bean.getCode().equals("200")) {
                    if (bean.getData().getStatus() == 1) {
                        //获取存储到期提醒
                        int pat = DateUtil.daysBetweenNew(new Date(), DateUtil.string2Date(bean.getData().getServiceEnd()));
                        if (pat < 3) {
                            device.setPayType(6);
                        } else {
                            device.setPayType(8);
                        }
                        device.setPackageId(1);
                    } else if (bean.getData().getStatus() == 2) {
                        device.setPayType(7);
                        device.setPackageId(0);
                    } else if (bean.getData().getStatus() == 0) {
                        device.setPayType(5);
                        device.setPackageId(0);
                    } else {
                        device.setPayType(8);
                    }

                    device.setStorageType(bean.getData().getStorageType());
                    device.setServiceEnd(bean.getData().getServiceEnd());
                    device.setServiceType(bean.getData().getServiceType());
                    device.setServiceStart(bean.getData().getServiceStart());
                    device.setPackageDay(bean.getData().getPackageDay());
                    // Puts this object into the map under its id, so id lookups return the object
                    // that was just updated.
                    setDevicePackageId(device.getDeviceId(), device);

                } else {
                    device.setPackageId(0);
                    device.setPayType(5);
                }
                noticeObserver(serverList);
                CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), serverList);
                // Runs after the save above whatever the HTTP result was, so its values can
                // replace the first stage's.
                DeviceInfoUtil.getInstance().getChargePackage(device.getDeviceId(), new AddDeviceCallBack() {
                    @Override
                    public void callBack(int type, String msg, Object obj) {
                        List<ChargePackageBean> tempList = (List<ChargePackageBean>) obj;
                        String string = String.valueOf(tempList);
                        Log.e("info", "============================getChargePackage" + string + device.getDeviceId());
                        if (tempList == null || tempList.size() == 0) {
                            device.setHyPackage(false);
                        } else {
                            ChargePackageBean packageBean = null;
                            String endTime = "";
                            for (ChargePackageBean chargePackageBean : tempList) {
                                if (chargePackageBean.getEventIdList() != null && chargePackageBean.getEventIdList().size() != 0) {
                                    continue;
                                }
                                // Only IN_EFFECT is accepted here, unlike the "huiyun" path, which
                                // also accepts EXPIRED.
                                if (chargePackageBean.getStatus() == ChargeStatusEnum.IN_EFFECT) {
                                    packageBean = chargePackageBean;
                                }
                                if (chargePackageBean.getStatus() == ChargeStatusEnum.UNUSED || chargePackageBean.getStatus() == ChargeStatusEnum.IN_EFFECT) {
                                    endTime = getLastDay(endTime, chargePackageBean.getExpireTime());
                                }
                            }
                            int pat = DateUtil.daysBetweenNew(new Date(), DateUtil.string2Date(endTime, DateUtil.DATE_FOMAT));
                            // Pay type becomes 8 only when days remain; otherwise the value from
                            // the first stage stays.
                            if (pat > 0) {
                                device.setPayType(8);
                            }
                            if (packageBean != null && pat > 0) {
                                device.setPackageId(packageBean.getPackageId());
                                device.setHyPackage(true);
                                // Ids 5, 6 and 7 give storage type 0, and ids 1, 2 and 3 give
                                // storage type 1, with 3, 7 and 30 days respectively.
                                if (device.getPackageId() == 5) {
                                    device.setPackageDay(3);//天数
                                    device.setStorageType(0);
                                } else if (device.getPackageId() == 1) {
                                    device.setPackageDay(3);//天数
                                    device.setStorageType(1);
                                } else if (device.getPackageId() == 6) {
                                    device.setPackageDay(7);//天数
                                    device.setStorageType(0);
                                } else if (device.getPackageId() == 2) {
                                    device.setPackageDay(7);//天数
                                    device.setStorageType(1);
                                } else if (device.getPackageId() == 7) {
                                    device.setPackageDay(30);//天数
                                    device.setStorageType(0);
                                } else if (device.getPackageId() == 3) {
                                    device.setPackageDay(30);//天数
                                    device.setStorageType(1);
                                }
                                if (packageBean != null) {
                                    // Service start and end are stored as the date stamps divided
                                    // by 1000.
                                    device.setServiceStart(DateUtil.dateToStamp(packageBean.getActiveTime()) / 1000);
                                    device.setServiceEnd(DateUtil.dateToStamp(packageBean.getExpireTime()) / 1000);
                                }
                            } else {
                                device.setHyPackage(false);
                            }
                        }
                        noticeObserver(serverList);
                        CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), serverList);
                    }
                });

            }

            @Override
            public void onError() {
                // Errors are only logged; the device stays as it was and observers are not
                // notified.
                Log.e("info", "=================onError");
            }
        }).getBuyCharage(BeanUtil.getCloudBean(device.getDeviceId()));
    }

    /**
     * Only updates the map entry for the id; serverList is not touched.
     */
    private void setDevicePackageId(String deviceId, Device device) {
        if (deviceMap != null) {
            deviceMap.put(deviceId, device);
        }
    }

    /**
     * Returns the later of two date strings by comparing their stamps. An empty side returns the
     * other one, and equal stamps keep the first. For example, "" and X gives X.
     */
    private String getLastDay(String days, String newDay) {
        if (TextUtils.isEmpty(days)) {
            return newDay;
        } else if (TextUtils.isEmpty(newDay)) {
            return days;
        } else {
            long startTime = DateUtil.dateToStamp(days);
            long endTime = DateUtil.dateToStamp(newDay);
            return startTime < endTime ? newDay : days;
        }
    }

    /**
     * True as soon as any entry in serverList has platform "huiyun", ignoring case.
     */
    public boolean getIsContainHuiyun() {
        if (serverList != null && !serverList.isEmpty()) {
            for (Device device : serverList) {
                if (device.getPlatform().equalsIgnoreCase("huiyun")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the all-devices license query and sends it over the socket only when its body holds
     * at least one device. Each failed check logs a message and returns without sending.
     */
    public void getAllDeviceSnInfo() {
        HhAllDeviceSNBean bean = BeanUtil.getAllDeviceSnInfo();
        if (bean == null) {
            Log.e("info", "==========getAllDeviceSnInfo Platform bean error");
            return;
        }
        HhAllDeviceSNBean.AllDeviceSNBodyBean body = bean.getBody();
        if (body == null) {
            Log.e("info", "==========getAllDeviceSnInfo Platform body error");
            return;
        }
        List<HhAllDeviceSNBean.DeviceSNBean> devices = body.getDevices();
        if (devices == null) {
            Log.e("info", "==========getAllDeviceSnInfo Platform list error");
            return;
        }
        if (devices.size() <= 0) {
            Log.e("info", "==========getAllDeviceSnInfo Platform list 0");
            return;
        }
        SocketUtil.getInstance().sendMsg(bean);
        Log.e("info", "==========getAllDeviceSnInfo Platform sendMsg list size: " + devices.size());
    }

    /**
     * Same checks as getAllDeviceSnInfo for a single code and SN, but it returns silently.
     */
    public void getADeviceSnInfo(String code,String sn) {
        HhAllDeviceSNBean bean = BeanUtil.getADeviceSnInfo(code, sn);
        if (bean == null) {
            return;
        }
        HhAllDeviceSNBean.AllDeviceSNBodyBean body = bean.getBody();
        if (body == null) {
            return;
        }
        List<HhAllDeviceSNBean.DeviceSNBean> devices = body.getDevices();
        if (devices == null) {
            return;
        }
        if (devices.size() <= 0) {
            return;
        }
        SocketUtil.getInstance().sendMsg(bean);
    }


    /**
     * Sends the fixed custom command string to the given device.
     */
    public void sendHKKCloudAllBind(String deviceId){
        DeviceInfoUtil.getInstance().setCustomCommond(deviceId,"HK_CLOUD_APP_BINDED");
    }

    /**
     * Returns the name of the first device in serverList whose license matches ignoring case, or
     * an empty string when none matches.
     */
    public String getDeviceNameByLicence(String license) {
        if (serverList == null || serverList.size() == 0) {
            return "";
        } else {
            for (Device device : serverList) {
                if (device.getLicense().equalsIgnoreCase(license)) {
                    return device.getDeviceName();
                }
            }
        }
        return "";
    }
    /**
     * Same search as getDeviceNameByLicence, but returns the device id.
     */
    public String getDeviceIdByLicence(String license) {
        if (serverList == null || serverList.size() == 0) {
            return "";
        } else {
            for (Device device : serverList) {
                if (device.getLicense().equalsIgnoreCase(license)) {
                    return device.getDeviceId();
                }
            }
        }
        return "";
    }

}
