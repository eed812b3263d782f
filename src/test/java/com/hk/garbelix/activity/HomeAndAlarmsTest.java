package com.hk.garbelix.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.adddevice.BindDeviceActivity;
import com.hk.garbelix.activity.login.LoginActivity;
import com.hk.garbelix.activity.setting.HiseexDeviceSettingActivity;
import com.hk.garbelix.activity.setting.ModifyDeviceNameActivity;
import com.hk.garbelix.util.DateUtil;
import com.hk.garbelix.util.MyService;
import com.hk.garbelix.util.SocketUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The device list's updates and the alarms tab, from the app's start over the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class HomeAndAlarmsTest extends CloudTestBase {
    /**
     * Both are typed on the login screen and must match the account ann() registers.
     */
    private static final String ACCOUNT = "13800000000", PWD = "secret1";

    /** Ann and her cameras Front door and Yard. */
    private static ZJViewerSdk ann() {
        // Front door has license JD0001 and Yard has LS0002; the alarm tests file their alarms
        // under these licenses.
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount(ACCOUNT, PWD, "u1", "Ann");
        sdk.addGroup("GA", "u1", "Ann");
        sdk.addDevice("GA", "D1", "JD0001", "Front door", DeviceTypeEnum.CAMERA);
        sdk.addDevice("GA", "D2", "LS0002", "Yard", DeviceTypeEnum.CAMERA);
        return sdk;
    }

    private void open() {
        open(ACCOUNT, PWD);
    }

    /** Waits for the cloud's answers, running the main looper's clock on meanwhile. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Each check first moves the looper's clock on by 50 ms, so the app's delayed work comes
        // due while real time passes for the server's replies; await's 10 s limit is in real time.
        await(() -> {
            idle(50);
            return condition.getAsBoolean();
        });
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The service MainActivity started: it connects the websocket, on which the app logs in. */
    private static void connectSocket() throws Exception {
        // Fails with a NullPointerException if MainActivity started no service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is created and sent one start command, which is what connects the websocket.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        // Waits for the app's own login on the socket, which comes after the connection.
        until(() -> SocketUtil.isLogin);
    }

    private List<String> alarmRows() {
        RecyclerView list = main.findViewById(R.id.rv_alarm);
        List<String> rows = new ArrayList<>();
        // A list that isn't visible gives no rows, even if it still holds children; visible rows
        // come in display order.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row becomes "device name, alarm type, time".
            rows.add(text(row.findViewById(R.id.tv_alarm_devicename)) + ", " + text(row.findViewById(R.id.tv_alarm_type)) + ", " + text(row.findViewById(R.id.tv_time)));
        }
        return rows;
    }

    private static JSONObject alarm(String sn, String event, String time) {
        JSONObject o = new JSONObject();
        o.put("sn", sn);
        o.put("event", event);
        o.put("time", time);
        return o;
    }

    @Test
    public void alarmsTabListsTheDaysAlarmsOfTheTappedDeviceOrOfAll() throws Exception {
        ann();
        // Alarms are timed on the day DateUtil gives, so they fall on the day the alarms tab
        // shows.
        String day = DateUtil.getDay();
        JSONArray frontDoor = new JSONArray();
        frontDoor.add(alarm("JD0001", "move", day + " 08:00:00"));
        frontDoor.add(alarm("JD0001", "human", day + " 09:30:00"));
        // This alarm is from another day, so it must not be listed, which is why two rows are
        // expected.
        frontDoor.add(alarm("JD0001", "move", "2000-01-01 10:00:00"));
        // The server stores the alarms under the camera's license, not its device ID.
        server.put("alert_pics", "JD0001", frontDoor);
        open();

        click(row("Front door").findViewById(R.id.ll_message));
        until(() -> alarmRows().size() == 2);
        // The newest alarm comes first, and the event codes show as names: "human" becomes Human
        // detection, "move" becomes Motion detection.
        assertEquals(List.of("Front door, Human detection, " + day + " 09:30:00", "Front door, Motion detection, " + day + " 08:00:00"), alarmRows());

        // Back to the device tab, to tap Yard's message button, which has no alarms yet.
        click(main.findViewById(R.id.tab_rb_1));
        click(row("Yard").findViewById(R.id.ll_message));
        until(() -> main.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("No alarm messages", text(main.findViewById(R.id.emtpy_tv)));

        JSONArray yard = new JSONArray();
        yard.add(alarm("LS0002", "touchcall", day + " 09:00:00"));
        server.put("alert_pics", "LS0002", yard);
        // The alarms tab opened from its own tab lists every camera's alarms; Yard's 09:00 alarm
        // lands at index 1, between Front door's 09:30 and 08:00.
        click(main.findViewById(R.id.tab_rb_2));
        until(() -> alarmRows().size() == 3);
        assertEquals("Yard, Doorbell call, " + day + " 09:00:00", alarmRows().get(1));
        assertEquals(View.GONE, main.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void addedCameraShowsAtOnce() throws Exception {
        ann();
        // The server already knows LIC9 under Ann's account, so the bind can complete on the cloud
        // side.
        server.putDevice(ACCOUNT, "LIC9", "hank");
        open();
        // The socket must be logged in before the search, since the check at the end reads what
        // the app sent on it.
        connectSocket();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        // 2412 MHz puts the home network on the 2.4 GHz band.
        shadowOf(wifi).setFrequency(2412);
        shadowOf((WifiManager) main.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        click(main.findViewById(R.id.cust_indicator_title_add));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_scan_all));
        BindDeviceActivity bind = Robolectric.buildActivity(BindDeviceActivity.class, next()).setup().get();
        // 1 s of looper time lets the bind screen finish starting before its start button is
        // pressed.
        idle(1000);
        bind.findViewById(R.id.start).performClick();
        // The fake camera is seen in the Bluetooth scan, then connects.
        bluetoothCamera();
        // the camera joins with the bind code it was given
        ZJViewerSdk.getInstance().bindDevice(ZJViewerSdk.getInstance().user.bindCodes.keySet().iterator().next(), "D9", "LIC9");
        idle(100);
        assertTrue(bind.isFinishing());
        // row throws if D9 isn't listed, so the bare call is the check.
        row("D9");
        // The app marks the new camera's custom data as bound in the app.
        await(() -> ZJViewerSdk.getInstance().device("D9").customData.contains("HK_CLOUD_APP_BINDED"));
        // its own SN inquiry, besides the reloaded list's
        await(() -> server.socketReceived("app_inquery_sn_req").stream().map(m -> m.getJSONObject("body").getJSONArray("devices"))
                .anyMatch(d -> d.size() == 1 && d.getJSONObject(0).getString("sn").equals("LIC9") && d.getJSONObject(0).getString("passback").equals("D9")));
    }

    @Test
    public void renamedInSettingsShowsInTheListAndAnEmptyNameIsRefused() throws Exception {
        ann();
        open();
        click(row("Front door").findViewById(R.id.ll_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_home_setting));
        ActivityController<HiseexDeviceSettingActivity> settings = Robolectric.buildActivity(HiseexDeviceSettingActivity.class, next()).setup();
        // The settings row shows the name after a "Device name: " prefix.
        assertEquals("Device name: Front door", text(settings.get().findViewById(R.id.tv_device_name)));
        click(settings.get().findViewById(R.id.tv_device_name));
        ModifyDeviceNameActivity rename = Robolectric.buildActivity(ModifyDeviceNameActivity.class, next()).setup().get();
        EditText name = rename.findViewById(R.id.et_name);
        assertEquals("Front door", name.getText().toString());

        // A name of only spaces is refused, the same as an empty one.
        name.setText("  ");
        click(rename.findViewById(R.id.tv_commit));
        assertEquals(View.VISIBLE, rename.findViewById(R.id.tv_error_name).getVisibility());
        assertEquals("Enter a device name", text(rename.findViewById(R.id.tv_error_name)));
        assertFalse(rename.isFinishing());

        name.setText("Porch");
        click(rename.findViewById(R.id.tv_commit));
        // A valid name finishes the rename screen, and the list row shows the new name at once.
        assertTrue(rename.isFinishing());
        row("Porch");
        // Pausing and resuming the settings screen makes it read the name again.
        settings.pause().resume();
        assertEquals("Device name: Porch", text(settings.get().findViewById(R.id.tv_device_name)));
    }

    @Test
    public void deviceGoingOfflineShowsWithoutAPullDown() {
        ZJViewerSdk sdk = ann();
        open();
        assertEquals(View.GONE, row("Front door").findViewById(R.id.ll_device_offline).getVisibility());
        // The status is changed in the SDK while the app runs; only 100 ms of looper time pass,
        // with no refresh, before the row is checked.
        sdk.device("D1").setStatus(DeviceStatusEnum.OFFLINE);
        idle(100);
        assertEquals(View.VISIBLE, row("Front door").findViewById(R.id.ll_device_offline).getVisibility());
        assertEquals("Device offline", text(row("Front door").findViewById(R.id.tv_offline_content)));
    }

    @Test
    public void signingInElsewhereLeadsToTheLoginEntry() {
        ZJViewerSdk sdk = ann();
        open();
        // The SDK reports a second login with the same account, which makes the app show its
        // notice dialog.
        sdk.user.loginElsewhere(ACCOUNT, PWD);
        idle(100);
        assertEquals("Your account has logged in on another phone. Log in to Garbelix again.",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notify_msg)));
        // Confirming the notice starts the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void deviceWithNoPackageShowsNoBadge() {
        ann();
        open();
        // Six seconds of looper time cover the 5 s delay before the package lookups; with nothing
        // stored on the server, the badge stays hidden.
        idle(6000); // the package lookups run 5 s after the list; the cloud knows no package
        assertEquals(View.GONE, row("Front door").findViewById(R.id.re_type).getVisibility());
    }

    @Test
    public void devicesTabSelectedAtStart() {
        ann();
        open();
        // The devices tab is drawn in the selected colour and the alarms tab in the unselected
        // one.
        assertEquals(main.getColor(R.color.common_blue), ((TextView) main.findViewById(R.id.tab_rb_1)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.bg_b2), ((TextView) main.findViewById(R.id.tab_rb_2)).getCurrentTextColor());
    }

    @Test
    public void simDeviceRowShowsItsSignalAndRecharge() throws Exception {
        ZJViewerSdk sdk = ann();
        // The %s is replaced by the device's ICCID, as the final assertion shows.
        sdk.setWebPageUrl(WEBUrlTypeEnum.FOUR_G, "https://h5.example/4g?iccid=%s");
        // The SIM camera starts offline, with a signal value of 30, so its row shows both the
        // signal icon and the offline text.
        NativeDevice sim = sdk.addDevice("GA", "D3", "LS0003", "Sim cam", DeviceTypeEnum.CAMERA);
        sim.iccid = "8986001";
        sim.netType = NetWorkTypeEnum.SIM;
        sim.signal = 30;
        sim.setStatus(DeviceStatusEnum.OFFLINE);
        // SIM data under the card's ICCID: 1000000 used this month and 0 left, which the row shows
        // as "Data used up".
        server.put("sim_card", "8986001", JSONObject.parseObject("{\"platCard\":\"1\",\"result\":{\"serviceInfos\":[{}],"
                + "\"month_usage\":1000000,\"surplus_usage\":0,\"expire_date\":\"2099-01-01 00:00:00\"}}"));
        open();
        idle(6000); // the network and package lookups run 5 s after the list
        // Polls while the clock moves on, until the SIM reply has reached the row.
        until(() -> "Data used up".equals(text(row("Sim cam").findViewById(R.id.tv_offline_content))));
        View row = row("Sim cam");
        // The ImageView's drawable is checked against the resource ID it was created from, which
        // is the icon the row shows for this device's signal.
        assertEquals(R.drawable.devicelist_icon_signal4g02_n,
                shadowOf(((ImageView) row.findViewById(R.id.iv_4g_status)).getDrawable()).getCreatedFromResId());
        click(row.findViewById(R.id.tv_device_help));
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Tapping help opens the web view with the 4G page URL, filled in with this device's
        // ICCID.
        assertEquals("https://h5.example/4g?iccid=8986001", web.getStringExtra("web_url"));
    }

    @Test
    public void socketLogsInOnceWithTheSignedInAccount() throws Exception {
        ann();
        // Uses launch and not open, so the socket connects before the 3 s idle below.
        controller = launch(ACCOUNT, PWD);
        main = controller.get();
        connectSocket();
        idle(3000); // the list's SN inquiry and the device info go out too
        List<JSONObject> logins = server.socketReceived("app_login_req");
        // Only one login message was received, even after the list's SN inquiry and the device
        // info went out.
        assertEquals(1, logins.size());
        assertEquals(ACCOUNT, logins.get(0).getJSONObject("body").getString("account"));
    }
}
