package com.hk.garbelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.HHBannerImgsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceListManagerTest {
    private final List<List<Device>> seen = new ArrayList<>();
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
        manager.addObserver(list -> seen.add(new ArrayList<>(list)));
    }

    private static List<String> ids(List<Device> list) {
        List<String> ids = new ArrayList<>();
        for (Device d : list) ids.add(d.getAddType() == 4 ? "banner" : d.getDeviceId());
        return ids;
    }

    @Test
    public void buildsHomeListFromGroupsWithCacheAndObserver() throws Exception {
        sdk.addDevice("g1", "d1", "LIC1", "Porch", DeviceTypeEnum.CAMERA).setStatus(DeviceStatusEnum.OFFLINE);
        sdk.addDevice("g1", "d2", "LIC2", "", DeviceTypeEnum.CAMERA);
        Device direct = new Device();
        direct.setDeviceId("ap1");
        direct.setAddType(1);
        CacheUtil.saveDirectDeviceList(MyApp.myApp, Collections.singletonList(direct));

        manager.setBannerList(Collections.singletonList(new HHBannerImgsBean(1, "http://img")));

        List<Device> last = seen.get(seen.size() - 1);
        assertEquals(List.of("banner", "ap1", "d2", "d1"), ids(last));
        assertEquals("Porch", last.get(3).getDeviceName());
        assertEquals("d2", last.get(2).getDeviceName());
        assertTrue(last.get(2).isOwner());
        Field field = DeviceListManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        assertEquals(List.of("banner", "d2", "d1"), ids(DeviceListManager.getInstance().readFromFile()));
        assertEquals("Porch", DeviceListManager.getInstance().getDeviceById("d1").getDeviceName());
    }

    @Test
    public void bannerEntryIsNoDeviceToQuery() {
        manager.setBannerList(Collections.singletonList(new HHBannerImgsBean(1, "http://img")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, seen.get(seen.size() - 1).get(0).getPayType());
    }

    @Test
    public void rebuildKeepsUnreadCount() {
        sdk.addDevice("g1", "d1", "LIC1", "Porch", DeviceTypeEnum.CAMERA);
        manager.getDeviceList();
        manager.getDeviceById("d1").setMsgCont(3);
        manager.getDeviceList();
        assertEquals(3, manager.getDeviceById("d1").getMsgCount());
    }
}
