package com.hk.garbelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.bean.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DevicePayStatusTest extends CloudTestBase {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private DeviceListManager manager;
    private ZJViewerSdk sdk;

    @Before
    public void setUp() throws Exception {
        Field field = DeviceListManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        ZJViewerSdk.reset();
        sdk = ZJViewerSdk.getInstance();
        sdk.signIn("u1", "Ann", "13800000000", "");
        sdk.addGroup("g1", "u1", "Ann");
        manager = DeviceListManager.getInstance();
    }

    private static String day(long offset) {
        return DateUtil.stampToDate(System.currentTimeMillis() + offset);
    }

    @Test
    public void worksOutCloudAnd4GPayStatus() throws Exception {
        NativeDevice hank = sdk.addDevice("g1", "d1", "LIC1", "Hank", DeviceTypeEnum.CAMERA);
        hank.packages.add(new ChargePackageBean(6, 16, ChargeStatusEnum.IN_EFFECT, day(-DAY), day(20 * DAY), 1L, 2L));
        JSONObject service = JSONObject.parseObject("{\"status\":1,\"storageType\":1,\"packageDay\":7}");
        service.put("serviceEnd", System.currentTimeMillis() / 1000 + 10 * 24 * 3600);
        server.put("cloud_service", "LIC1", service);

        NativeDevice fourG = sdk.addDevice("g1", "d2", "LIC2", "4G", DeviceTypeEnum.CAMERA);
        fourG.iccid = "8986001";
        server.put("sim_card", "8986001", JSONObject.parseObject("{\"platCard\":\"1\",\"result\":{\"serviceInfos\":[{}],"
                + "\"month_usage\":1000000,\"surplus_usage\":50000,\"expire_date\":\"" + day(10 * DAY) + "\"}}"));

        manager.getDeviceList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        await(() -> manager.getDeviceById("d1").isHyPackage() && manager.getDeviceById("d2").isCollaborationCard());

        assertEquals(9, manager.getDeviceById("d2").getPayType());
        assertEquals(50000, manager.getDeviceById("d2").getRemain());
        // what the SDK package query changes is saved too
        Device d1 = null;
        for (Device d : CacheUtil.restoreFromFileAsync(MyApp.myApp)) if (d.getDeviceId().equals("d1")) d1 = d;
        assertTrue(d1.isHyPackage());
        assertEquals(8, d1.getPayType());
        assertEquals(6, d1.getPackageId());
        assertEquals(7, d1.getPackageDay());
        assertEquals(0, d1.getStorageType());
    }

    @Test
    public void huiyunPackageEndingSoonAsksToRenew() throws Exception {
        NativeDevice d = sdk.addDevice("g1", "d1", "LIC1", "Huiyun", DeviceTypeEnum.CAMERA);
        d.setStatus(DeviceStatusEnum.OFFLINE);
        d.packages.add(new ChargePackageBean(2, 12, ChargeStatusEnum.IN_EFFECT, day(-DAY), day(2 * DAY - 60_000), 1L, 2L));
        manager.getDeviceList();
        manager.updateDevicePlatformByLicense("LIC1", "huiyun");
        manager.getDeviceList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Device device = manager.getDeviceById("d1");
        assertEquals(6, device.getPayType());
        assertEquals(2, device.getPackageId());
        assertEquals(7, device.getPackageDay());
        assertFalse(device.isHyPackage());
    }
}
