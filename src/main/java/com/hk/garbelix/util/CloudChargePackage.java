/*
 * Caches two things per device and per package. For each device it keeps the cloud-storage
 * packages the SDK returns; for each package poId it keeps a display name fetched over HTTP. It
 * then serves both as JSON. requestChargeManager must succeed for a device before getDeviceList
 * can include its packages; until then that device's "packages" entry is null. Both maps live in
 * one lazily created singleton and are filled from callbacks, so later reads see whatever has
 * arrived by then.
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.http.HttpManger;
import com.hk.garbelix.http.IHttpCallListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 各设备的云存储套餐（来自 SDK），供云服务 H5 页面使用
 */
public class CloudChargePackage {
    private static CloudChargePackage instance;
    /**
     * Maps deviceId to the package list from the last successful request. A later success replaces
     * the list.
     */
    private final Map<String, List<ChargePackageBean>> packages = new HashMap<>();
    private final Map<String, String> chargeName = new HashMap<>();

    public static synchronized CloudChargePackage getInstance() {
        if (instance == null) {
            instance = new CloudChargePackage();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void requestChargeManager(String deviceId) {
        DeviceInfoUtil.getInstance().getChargePackage(deviceId, (type, msg, obj) -> {
            // Only type 1 with a non-null result counts as success. Anything else leaves the
            // cached list and the names unchanged.
            if (type == 1 && obj != null) {
                packages.put(deviceId, (List<ChargePackageBean>) obj);
                requestChargeName((List<ChargePackageBean>) obj);
            }
        });
    }

    /**
     * 套餐名称由云端按 poId 给出（data: poId -> 名称）
     */
    private void requestChargeName(List<ChargePackageBean> list) {
        List<String> poIds = new ArrayList<>();
        for (ChargePackageBean bean : list) {
            // The poIds are sent as one comma-joined string. For example, packages with poIds 11
            // and 12 give "11,12".
            poIds.add(String.valueOf(bean.getPoId()));
        }
        // An empty package list sends no request at all.
        if (poIds.isEmpty()) return;
        new HttpManger(new IHttpCallListener() {
            @Override
            public void onSuccess(String key, JSONObject data) {
                JSONObject names = data.getJSONObject("data");
                if (names == null) return;
                // Names build up across devices and are never cleared. A poId seen again is
                // overwritten with the newest name.
                for (String poId : names.keySet()) {
                    chargeName.put(poId, names.getString(poId));
                }
            }

            @Override
            public void onError() {
            }
        }).getGoodName(TextUtils.join(",", poIds));
    }

    /**
     * 套餐 poId -> 套餐名称
     */
    public Map<String, String> getChargeName() {
        // Returns the live field rather than a copy, so callers also see names that arrive later.
        return chargeName;
    }

    /**
     * 设备列表 json（deviceId 为空时为全部设备），含每台设备的套餐
     */
    public String getDeviceList(Context context, String deviceId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Device device : DeviceListManager.getInstance().getServerList()) {
            // Banner entries are always skipped. With an empty deviceId every other device is
            // listed; otherwise only the device whose id matches.
            if (device.getAddType() == Constant.AddType.BANNER || (!TextUtils.isEmpty(deviceId) && !deviceId.equals(device.getDeviceId()))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("did", device.getDeviceId());
            item.put("deviceName", device.getDeviceName());
            item.put("license", device.getLicense());
            // Every net value except OFFLINE maps to 1.
            item.put("isOnline", device.getNet() == DeviceStatusEnum.OFFLINE.intValue() ? 0 : 1);
            item.put("packages", packages.get(device.getDeviceId()));
            list.add(item);
        }
        return GsonUtil.GsonString(list);
    }
}
