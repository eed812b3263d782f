/*
 * Checks how DeviceListManager builds the home list from the SDK's groups, the direct devices
 * cached by CacheUtil and banner entries, and how it fills in cloud and 4G package state. setUp
 * signs in, adds group g1 and registers an observer that keeps a copy of every published list, so
 * tests read the latest list from seen. Package and SIM records come from CloudTestBase's server.
 * Pending main-looper work is run with idleFor before the derived fields are read.
 */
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
import com.hk.garbelix.bean.HHBannerImgsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceListManagerTest extends CloudTestBase {
    /**
     * One day in milliseconds, used to place package dates relative to now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final List<List<Device>> seen = new ArrayList<>();
    private DeviceListManager manager;
    private ZJViewerSdk sdk;

    @Before
    public void setUp() {
        sdk = ZJViewerSdk.getInstance();
        sdk.signIn("u1", "Ann", "13800000000", "");
        sdk.addGroup("g1", "u1", "Ann");
        manager = DeviceListManager.getInstance();
        // Copying each published list keeps later changes made by the manager from altering what
        // was recorded.
        manager.addObserver(list -> seen.add(new ArrayList<>(list)));
    }

    private static List<String> ids(List<Device> list) {
        List<String> ids = new ArrayList<>();
        // Entries with add type 4 are the banner and show as "banner" instead of a device id.
        for (Device d : list) ids.add(d.getAddType() == 4 ? "banner" : d.getDeviceId());
        return ids;
    }

    private static String day(long offset) {
        // Dates are built from the current time, so package starts and ends stay in the past or
        // future whenever the test runs.
        return DateUtil.stampToDate(System.currentTimeMillis() + offset);
    }

    @Test
    public void buildsHomeListFromGroupsWithCacheAndObserver() {
        sdk.addDevice("g1", "d1", "LIC1", "Porch", DeviceTypeEnum.CAMERA).setStatus(DeviceStatusEnum.OFFLINE);
        sdk.addDevice("g1", "d2", "LIC2", "", DeviceTypeEnum.CAMERA);
        Device direct = new Device();
        direct.setDeviceId("ap1");
        direct.setAddType(1);
        CacheUtil.saveDirectDeviceList(MyApp.myApp, Collections.singletonList(direct));

        // Setting the banner list publishes a rebuilt list, which the assertions below read.
        manager.setBannerList(Collections.singletonList(new HHBannerImgsBean(1, "http://img")));

        List<Device> last = seen.get(seen.size() - 1);
        // The order is banner, then direct devices, then group devices, with the online d2 ahead
        // of the offline d1.
        assertEquals(List.of("banner", "ap1", "d2", "d1"), ids(last));
        assertEquals("Porch", last.get(3).getDeviceName());
        // A device added with an empty name shows its id as its name.
        assertEquals("d2", last.get(2).getDeviceName());
        // d2 counts as owned because g1 belongs to the signed-in u1.
        assertTrue(last.get(2).isOwner());
        // After freshProcess, the list read back from file has no ap1 entry, while d1 keeps its
        // name.
        freshProcess();
        assertEquals(List.of("banner", "d2", "d1"), ids(DeviceListManager.getInstance().readFromFile()));
        assertEquals("Porch", DeviceListManager.getInstance().getDeviceById("d1").getDeviceName());
    }

    @Test
    public void bannerEntryIsNoDeviceToQuery() {
        manager.setBannerList(Collections.singletonList(new HHBannerImgsBean(1, "http://img")));
        // Six seconds of main-looper time let delayed package queries run; the banner entry
        // keeping pay type -1 shows that it was not queried as a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(-1, seen.get(seen.size() - 1).get(0).getPayType());
    }

    @Test
    public void rebuildKeepsUnreadCount() {
        sdk.addDevice("g1", "d1", "LIC1", "Porch", DeviceTypeEnum.CAMERA);
        manager.getDeviceList();
        // An unread count set on the built entry must survive the next rebuild.
        manager.getDeviceById("d1").setMsgCont(3);
        manager.getDeviceList();
        assertEquals(3, manager.getDeviceById("d1").getMsgCount());
    }

    @Test
    public void worksOutCloudAnd4GPayStatus() throws Exception {
        NativeDevice hank = sdk.addDevice("g1", "d1", "LIC1", "Hank", DeviceTypeEnum.CAMERA);
        // The package is in effect, started a day ago and ends in 20 days; 6 is the package id
        // that shows up later.
        hank.packages.add(new ChargePackageBean(6, 16, ChargeStatusEnum.IN_EFFECT, day(-DAY), day(20 * DAY), 1L, 2L));
        JSONObject service = JSONObject.parseObject("{\"status\":1,\"storageType\":1,\"packageDay\":7}");
        // serviceEnd is in seconds: now divided by 1000 plus ten days.
        service.put("serviceEnd", System.currentTimeMillis() / 1000 + 10 * 24 * 3600);
        server.put("cloud_service", "LIC1", service);

        NativeDevice fourG = sdk.addDevice("g1", "d2", "LIC2", "4G", DeviceTypeEnum.CAMERA);
        fourG.iccid = "8986001";
        // The SIM record gives 1000000 for month usage, 50000 surplus and an expiry ten days
        // ahead.
        server.put("sim_card", "8986001", JSONObject.parseObject("{\"platCard\":\"1\",\"result\":{\"serviceInfos\":[{}],"
                + "\"month_usage\":1000000,\"surplus_usage\":50000,\"expire_date\":\"" + day(10 * DAY) + "\"}}"));

        manager.getDeviceList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The wait ends only once both the package query for d1 and the SIM query for d2 have
        // written their results.
        await(() -> manager.getDeviceById("d1").isHyPackage() && manager.getDeviceById("d2").isCollaborationCard());

        // d2 takes pay type 9, and its remain value of 50000 matches the record's surplus_usage.
        assertEquals(9, manager.getDeviceById("d2").getPayType());
        assertEquals(50000, manager.getDeviceById("d2").getRemain());
        // what the SDK package query changes is saved too
        Device d1 = null;
        for (Device d : CacheUtil.restoreFromFileAsync(MyApp.myApp)) if (d.getDeviceId().equals("d1")) d1 = d;
        assertTrue(d1.isHyPackage());
        // The saved entry has package id 6 from the SDK package and package day 7 from the cloud
        // record, while its storage type stays 0 even though the record says 1.
        assertEquals(8, d1.getPayType());
        assertEquals(6, d1.getPackageId());
        assertEquals(7, d1.getPackageDay());
        assertEquals(0, d1.getStorageType());
    }

    @Test
    public void huiyunPackageEndingSoonAsksToRenew() {
        NativeDevice d = sdk.addDevice("g1", "d1", "LIC1", "Huiyun", DeviceTypeEnum.CAMERA);
        d.setStatus(DeviceStatusEnum.OFFLINE);
        // The offline device's package ends one minute short of two days from now.
        d.packages.add(new ChargePackageBean(2, 12, ChargeStatusEnum.IN_EFFECT, day(-DAY), day(2 * DAY - 60_000), 1L, 2L));
        manager.getDeviceList();
        // Marking LIC1 as on platform "huiyun" before the second rebuild leads, with under two
        // days left, to pay type 6, package day 7, and the entry not counting as a hy package.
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
