/*
 * Runs SocketUtil against the socket side of CloudTestBase's server and checks the EventBus events
 * it posts. setUp registers this test as a subscriber, signs in and adds device D1 with license
 * LIC1, which the server lists for the account. It then connects and waits for the connected flag
 * and event type 17; login sends the login bean and waits for type 16. Tests cover answering the
 * cloud, logging in again after a not-logged-in reply, and reconnecting after the server closes
 * the socket.
 */
package com.hk.garbelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.message.ObjectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SocketUtilTest extends CloudTestBase {
    private static final String ACCOUNT = "user@example.com";
    /**
     * Copy-on-write because events are added from the posting thread while the test thread scans
     * the list.
     */
    private final List<ObjectEvent> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(ObjectEvent event) {
        events.add(event);
    }

    private boolean got(int type) {
        for (ObjectEvent e : events) if (e.getType() == type) return true;
        return false;
    }

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().register(this);
        PreferenceUtil.setLoginAccount(MyApp.myApp, ACCOUNT);
        ZJViewerSdk.getInstance().signIn("u1", "nick", "", ACCOUNT);
        ZJViewerSdk.getInstance().addGroup("g1", "u1", "nick");
        ZJViewerSdk.getInstance().addDevice("g1", "D1", "LIC1", "Front door", DeviceTypeEnum.CAMERA);
        server.putDevice(ACCOUNT, "LIC1", "hank");
        SocketUtil.getInstance().connect();
        await(() -> SocketUtil.isConnect && got(17));
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering keeps this instance from collecting events posted during later tests.
        EventBus.getDefault().unregister(this);
    }

    private void login() throws InterruptedException {
        SocketUtil.getInstance().sendMsg(BeanUtil.loginBean(MyApp.myApp, "push-token", ACCOUNT));
        await(() -> SocketUtil.isLogin && got(16));
    }

    @Test
    public void logsInAndAnswersTheCloud() throws Exception {
        login();
        assertTrue(server.isLoggedIn(ACCOUNT));
        assertEquals(1, server.socketReceived("app_login_req").size());
        // A completed login leaves a non-empty token in PreferenceUtil.
        assertFalse(PreferenceUtil.getToken().isEmpty());
        server.push(ACCOUNT, "app_inquery_sn_rsp", new JSONObject()); // no devices list: dropped, later messages still handled

        DeviceListManager.getInstance().getDeviceList();
        DeviceListManager.getInstance().getAllDeviceSnInfo();
        // Querying every device's info brings the platform "hank", which the server holds for
        // LIC1, onto D1.
        await(() -> "hank".equals(DeviceListManager.getInstance().getDeviceById("D1").getPlatform()));

        // Asking for OSS credentials over the socket ends in event 21, with stored credentials
        // equal to the ones the server issued.
        SocketUtil.getInstance().sendMsg("{\"headers\":{\"id\":\"app_oss_sts_req\"}}");
        await(() -> got(21));
        JSONObject sts = server.issuedSts().get(0);
        assertEquals(sts.getString("accessKeyId"), APPConfig.INSTANCE.getMOSSSTSBean().getAccessKeyId());
        assertEquals(sts.getString("accessKey"), APPConfig.INSTANCE.getMOSSSTSBean().getAccessKey());

        // With the app in the background, an alert posts event 5 carrying the device id and shows
        // a notification whose content intent holds the Device under CIDINFO.
        MyApp.isForeground = false;
        server.deviceAlert("LIC1", "move");
        await(() -> got(5));
        for (ObjectEvent e : events) if (e.getType() == 5) assertEquals("D1", e.getMessage());
        NotificationManager nm = (NotificationManager) MyApp.myApp.getSystemService(Context.NOTIFICATION_SERVICE);
        Device device = (Device) shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent().getSerializableExtra("CIDINFO");
        assertEquals("D1", device.getDeviceId());
    }

    @Test
    public void notLoggedInReplyLogsInAndResendsTheMessage() throws Exception {
        // Sending before any login draws a not-logged-in reply; the wait ends only once SocketUtil
        // has logged in and the server again lists LIC1 for the account.
        server.devicesOf(ACCOUNT).clear();
        SocketUtil.getInstance().sendMsg(BeanUtil.getAllDevicInfo());
        // login and the message go out on two threads, so a round may repeat before they arrive in order
        await(() -> SocketUtil.isLogin && server.devicesOf(ACCOUNT).contains("LIC1"));
    }

    @Test
    public void closedSocketClearsStateAndReconnects() throws Exception {
        login();
        SocketUtil first = SocketUtil.getInstance();
        server.closeSockets();
        // A closed socket clears both flags, and getInstance then returns a new SocketUtil instead
        // of the old one.
        await(() -> !SocketUtil.isConnect);
        assertFalse(SocketUtil.isLogin);
        assertNotEquals(first, SocketUtil.getInstance());
        events.clear();
        // The new instance has to be connected explicitly before event 17 arrives again.
        SocketUtil.getInstance().connect();
        await(() -> SocketUtil.isConnect && got(17));
    }
}
