/*
 * Robolectric tests of the device settings screens, each reached the way the device settings
 * screen opens it. setUp signs the SDK in with one camera, D1 with license LIC1, and builds a
 * Device bean that openFromSettings hands to HiseexDeviceSettingActivity as "CIDINFO". A test may
 * change the bean first, and each open reads it anew. Results appear either on the SDK device's
 * fields, which the tests read directly, or as socket messages the fake cloud recorded, which need
 * signInSocket first. click, server and await are inherited from CloudTestBase.
 */
package com.hk.garbelix.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.EventPropBean;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.CloudChargePackage;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DateUtil;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.SocketUtil;
import com.hk.garbelix.widget.view.ConfigItemLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest extends CloudTestBase {
    /**
     * The account that is signed in, stored as the login account, and expected as "phone" in the
     * configuration request.
     */
    private static final String ACCOUNT = "user@example.com";
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * The SDK's copy of D1; screens write settings and policies to it, and tests read them back.
     */
    private NativeDevice sdkDevice;
    /**
     * The bean passed to the settings screen; its platform, pay type and service times change what
     * the cloud service screen shows.
     */
    private Device device;

    @Before
    public void setUp() {
        ZJViewerSdk.getInstance().signIn("u1", "Ann", "", ACCOUNT);
        ZJViewerSdk.getInstance().addGroup("g1", "u1", "Ann");
        sdkDevice = ZJViewerSdk.getInstance().addDevice("g1", "D1", "LIC1", "Door", DeviceTypeEnum.CAMERA);
        device = new Device();
        device.setDeviceId("D1");
        device.setLicense("LIC1");
        device.setPlatform("hank");
    }

    /** Opens the row's screen from the device settings, as HomeFragment's settings action does. */
    private <T extends Activity> T openFromSettings(int row, Class<T> screen) {
        // A new settings screen is built per call, so changes the test made to device since the
        // last call are seen.
        Activity settings = Robolectric.buildActivity(HiseexDeviceSettingActivity.class,
                new Intent().putExtra("CIDINFO", device)).setup().get();
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Fails early if the row opened a different screen than expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A click on a ButterKnife row, which takes one click per main looper turn. */
    private static Intent picked(int index) {
        // Builds the result intent a picker returns, with the chosen index or day mask under
        // SELECT_INDEX.
        return new Intent().putExtra(Constant.SELECT_INDEX, index);
    }

    private static void save(Activity activity) {
        // The title bar's right action saves on these screens and on the pickers that need
        // confirming.
        activity.findViewById(R.id.common_right_text).performClick();
    }

    private void signInSocket() throws InterruptedException {
        PreferenceUtil.setLoginAccount(MyApp.myApp, ACCOUNT);
        // Registers LIC1 as a hank device of the account on the fake cloud before the socket logs
        // in.
        server.putDevice(ACCOUNT, "LIC1", "hank");
        SocketUtil.getInstance().connect();
        // The login is sent only once the connection is reported up, and the method returns only
        // after isLogin is set.
        await(() -> SocketUtil.isConnect);
        SocketUtil.getInstance().sendMsg(BeanUtil.loginBean(MyApp.myApp, "token", ACCOUNT));
        await(() -> SocketUtil.isLogin);
    }

    /** The par of the n-th device transfer the cloud received. */
    private JSONObject transferPar(int n) {
        // Takes the n-th app_dev_transfer the cloud received, in arrival order; its body names the
        // device by license.
        JSONObject transfer = server.socketReceived("app_dev_transfer").get(n).getJSONObject("body");
        assertEquals("LIC1", transfer.getString("sn"));
        // msg is a JSON string inside the body, so it is parsed again to reach the first par
        // entry.
        return JSON.parseObject(transfer.getString("msg")).getJSONArray("par").getJSONObject(0);
    }

    @Test
    public void alarmNoticeSavesPushAndIntervalAndTellsTheHankCloud() throws Exception {
        signInSocket();

        AlarmNoticeActiivty notice = openFromSettings(R.id.tv_alarm_notice, AlarmNoticeActiivty.class);
        // The defaults are push on and a one-minute interval.
        assertTrue(notice.cilSystem.isChecked());
        assertEquals("1 min", notice.tvNoticeDistance.getText().toString());
        click(notice.llContent);
        Intent pick = shadowOf(notice).getNextStartedActivityForResult().intent;
        assertEquals(Constant.ALARM_INTERVAL, pick.getStringExtra("type"));
        // Index 2 of the interval list is 10 minutes.
        shadowOf(notice).receiveResult(pick, Activity.RESULT_OK, picked(2));
        assertEquals("10 min", notice.tvNoticeDistance.getText().toString());
        toggle(notice.cilSystem, false);
        // Turning push off hides the interval row.
        assertEquals(View.GONE, notice.llContent.getVisibility());
        save(notice);

        // The screen finishes with result code 1, not RESULT_OK, which is -1.
        assertEquals(1, shadowOf(notice).getResultCode());
        EventPropBean prop = (EventPropBean) shadowOf(notice).getResultIntent().getSerializableExtra(Constant.EVENT_PROP_NEW);
        // The event property holds the interval in seconds: 10 min gives 600.
        assertEquals(600, prop.getInterval());
        assertEquals(0, prop.getPushFlag());
        // The first output of the first policy event now carries pushFlag 0 in its JSON param.
        assertTrue(sdkDevice.policies.get(0).getPolicyEventList().get(0).getOutputList().get(0).getParam().contains("\"pushFlag\":0"));
        // Saving sends one configuration request and one device transfer; both are awaited because
        // they arrive asynchronously.
        await(() -> server.socketReceived("app_set_conf_req").size() == 1 && server.socketReceived("app_dev_transfer").size() == 1);
        JSONObject par = transferPar(0);
        assertEquals("off", par.getString("alarm_nofify"));
        // The device transfer carries the interval in minutes, 10, where the event property holds
        // 600 seconds.
        assertEquals(10, par.getIntValue("alarm_interval"));
        JSONObject user = server.socketReceived("app_set_conf_req").get(0).getJSONObject("body");
        // The user configuration request carries "off" with the account as phone.
        assertEquals("off", user.getString("configs"));
        assertEquals(ACCOUNT, user.getString("phone"));

        // Reopened with the same intent, the screen reads the saved push setting and interval
        // back.
        AlarmNoticeActiivty again = Robolectric.buildActivity(AlarmNoticeActiivty.class, notice.getIntent()).setup().get();
        assertFalse(again.cilSystem.isChecked());
        assertEquals("10 min", again.tvNoticeDistance.getText().toString());
        toggle(again.cilSystem, true); // and left without saving
        // Without a save, the policy keeps pushFlag 0.
        assertTrue(sdkDevice.policies.get(0).getPolicyEventList().get(0).getOutputList().get(0).getParam().contains("\"pushFlag\":0"));
    }

    /**
     * Opens a picker directly with a type and a preselected index.
     */
    private BaseSettingActivity picker(String type, int index) {
        return Robolectric.buildActivity(BaseSettingActivity.class, new Intent().putExtra("type", type)
                .putExtra(Constant.SELECT_INDEX, index)).setup().get();
    }

    private static int returned(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Returns -1 when the result carries no index.
        return shadowOf(activity).getResultIntent().getIntExtra(Constant.SELECT_INDEX, -1);
    }

    @Test
    public void eachPickerTypeReturnsTheChosenIndex() {
        // These types choose on tap: clicking row 1 finishes the picker at once with index 1.
        for (String type : new String[]{"shaking_speed", "direction", "temperature_push", "motion_track_reset",
                "decibel_sensitivity", "night_sight", "alarm_interval"}) {
            BaseSettingActivity picker = picker(type, 0);
            ListView list = picker.findViewById(R.id.voice_list);
            // performItemClick needs the row view, so it is taken from the adapter; position and
            // id are both the row index.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            assertTrue(type, picker.isFinishing());
            assertEquals(type, 1, returned(picker));
        }
        // These types only mark the row on tap; the picker stays open until the save action
        // returns index 2.
        for (String type : new String[]{Constant.ALARM_VOICE, Constant.ALARM_LOOP, Constant.ALARM_INTERVAL}) {
            BaseSettingActivity picker = picker(type, 0);
            ListView list = picker.findViewById(R.id.voice_list);
            list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
            assertFalse(type, picker.isFinishing());
            save(picker);
            assertEquals(type, 2, returned(picker));
        }
        // The week picker starts from mask 1, Monday only.
        BaseSettingActivity week = picker(Constant.SETTING_WEEK_DAY, 1);
        ListView days = week.findViewById(R.id.voice_list);
        // Tapping Monday clears it, leaving mask 0, and a save with no day selected keeps the
        // picker open.
        days.getAdapter().getView(0, null, days).performClick();
        save(week);
        assertFalse(week.isFinishing());
        days.getAdapter().getView(2, null, days).performClick();
        days.getAdapter().getView(4, null, days).performClick();
        save(week);
        // Rows 2 and 4 set bits 2 and 4: 4 + 16 = 20, which is 0b10100.
        assertEquals(0b10100, returned(week));
    }

    private CloudServiceActivity cloudScreen() {
        return openFromSettings(R.id.tv_cloud_service, CloudServiceActivity.class);
    }

    private static ChargePackageBean pack(int id, int poId, ChargeStatusEnum status, long expireMs) {
        return new ChargePackageBean(id, poId, status, DateUtil.stampToDate(expireMs - 30 * DAY), DateUtil.stampToDate(expireMs), 0L, 0L);
    }

    @Test
    public void cloudServiceShowsThePackagesAndItsLinks() {
        long now = System.currentTimeMillis();
        // The "zj" platform makes the screen read the SDK device's packages.
        device.setPlatform("zj");
        // Names poId 11 "Gold" directly, without loading names from the cloud.
        CloudChargePackage.getInstance().getChargeName().put("11", "Gold");
        // Sets up an expired package, an in-effect id 5 ending in 10 days, an unused id 5 ending
        // in 40 days, and an unused id 9 ending in 70 days.
        sdkDevice.packages.add(pack(3, 7, ChargeStatusEnum.EXPIRED, now - 5 * DAY));
        sdkDevice.packages.add(pack(5, 11, ChargeStatusEnum.IN_EFFECT, now + 10 * DAY));
        sdkDevice.packages.add(pack(5, 11, ChargeStatusEnum.UNUSED, now + 40 * DAY));
        sdkDevice.packages.add(pack(9, 12, ChargeStatusEnum.UNUSED, now + 70 * DAY));
        CloudServiceActivity cloud = cloudScreen();
        // The header names the in-effect package through its poId, 11.
        assertEquals("Gold", cloud.tvServiceName.getText().toString());
        // The count shows 40 days rather than 10, so the unused package with the same id 5 counts
        // toward the in-effect one, and the expiry text follows it.
        assertEquals("40", cloud.tvRemaingDay.getText().toString());
        assertEquals("Expires " + DateUtil.getDateformat(now + 40 * DAY, DateUtil.DATE_FOMAT_4), cloud.tvTime.getText().toString());
        assertEquals(View.VISIBLE, cloud.tvTip.getVisibility());
        // Only one of the remaining packages gets a list row.
        assertEquals(1, cloud.recyclerView.getAdapter().getItemCount());

        // The URL template's %s is filled with the device id, giving buy?did=D1.
        ZJViewerSdk.getInstance().setWebPageUrl(WEBUrlTypeEnum.CLOUD_SERVICE, "http://cloud.example/buy?did=%s");
        click(cloud.findViewById(R.id.tv_expire_order));
        assertEquals("http://cloud.example/buy?did=D1", shadowOf(cloud).getNextStartedActivity().getStringExtra("web_url"));
        click(cloud.findViewById(R.id.tv_order));
        assertTrue(shadowOf(cloud).getNextStartedActivity().getStringExtra("web_url").contains("#/order?"));

        sdkDevice.packages.clear();
        sdkDevice.packages.add(pack(9, 12, ChargeStatusEnum.UNUSED, now + 70 * DAY));
        // With only an unused package left, the day count is empty.
        CloudServiceActivity onlyUnused = cloudScreen();
        assertEquals("", onlyUnused.tvRemaingDay.getText().toString());

        device.setPlatform("hank");
        device.setPayType(7);
        // On hank, the plan comes from the bean: pay type 7 with start and end in seconds, hence
        // the division by 1000.
        device.setServiceStart((now - 20 * DAY) / 1000);
        device.setServiceEnd((now + 10 * DAY) / 1000);
        ZJViewerSdk.getInstance().setWebPageUrl(WEBUrlTypeEnum.HANK_CLOUD, "http://hank.example/buy?sn=%s");
        CloudServiceActivity hank = cloudScreen();
        // Pay type 7 is shown as "30-day loop recording".
        assertEquals("30-day loop recording", hank.tvServiceName.getText().toString());
        // An end 10 days ahead leaves 10 days; only the ending is checked, since text may precede
        // it.
        assertTrue(hank.tvRemaingDay.getText().toString().endsWith("10"));
        click(hank.findViewById(R.id.tv_expire_order));
        // The hank template is filled with the license, LIC1.
        assertEquals("http://hank.example/buy?sn=LIC1", shadowOf(hank).getNextStartedActivity().getStringExtra("web_url"));

        // With an ICCID on the SDK device, the same button opens the 4G top-up page instead and
        // passes the bean along.
        sdkDevice.iccid = "8986001";
        click(hank.findViewById(R.id.tv_expire_order));
        Intent topUp = shadowOf(hank).getNextStartedActivity();
        assertTrue(topUp.getStringExtra("web_url").contains("/4G/index.html?language="));
        assertEquals("D1", ((Device) topUp.getSerializableExtra("CIDINFO")).getDeviceId());
    }

    private static void toggle(ConfigItemLayout row, boolean on) {
        ((android.widget.CompoundButton) row.getChildAt(1)).setChecked(on);
    }

    @Test
    public void pictureSettingsReachTheDevice() throws Exception {
        signInSocket();
        // The camera reports a work lamp, so the work lamp row takes part.
        sdkDevice.workLamp = true;
        ViewLightSightActivity picture = openFromSettings(R.id.tv_picture, ViewLightSightActivity.class);
        toggle(picture.rotateView, true);
        toggle(picture.cameraSwitch, false);
        toggle(picture.cilWork, true);
        click(picture.nightSight);
        Intent pick = shadowOf(picture).getNextStartedActivityForResult().intent;
        assertEquals("night_sight", pick.getStringExtra("type"));
        // Index 1 of the night sight list maps to IR.
        shadowOf(picture).receiveResult(pick, Activity.RESULT_OK, picked(1));
        save(picture);

        // Rotation on is stored as invertType 1, and the work lamp as state 1.
        assertEquals(1, sdkDevice.invertType);
        assertFalse(sdkDevice.cameraOpen);
        assertEquals(IRModeEnum.IR, sdkDevice.irMode);
        assertEquals(1, sdkDevice.workLampState);
        // Saving closes the picture screen.
        assertTrue(picture.isFinishing());

        // a white-lamp camera: the lens request carries the night vision of the chosen mode
        sdkDevice.whiteLamp = true;
        ViewLightSightActivity white = openFromSettings(R.id.tv_picture, ViewLightSightActivity.class);
        click(white.nightSight);
        pick = shadowOf(white).getNextStartedActivityForResult().intent;
        // Index 2 maps to AUTO_NOLAMP.
        shadowOf(white).receiveResult(pick, Activity.RESULT_OK, picked(2));
        save(white);
        assertEquals(IRModeEnum.AUTO_NOLAMP, sdkDevice.irMode);
        // Waits for the second transfer, the first having come from the earlier save; its par
        // carries night_vision "off".
        await(() -> server.socketReceived("app_dev_transfer").size() == 2);
        assertEquals("off", transferPar(1).getString("night_vision"));
    }

    @Test
    public void alarmSettingControlsPickAndSend() {
        // This test does no socket login; the controls are checked on the screen and the SDK
        // device only.
        AlarmSettingActivity alarm = openFromSettings(R.id.tv_alarm_setting, AlarmSettingActivity.class);
        click(alarm.cilTsy);
        Intent voice = shadowOf(alarm).getNextStartedActivityForResult().intent;
        assertEquals(Constant.ALARM_VOICE, voice.getStringExtra("type"));
        shadowOf(alarm).receiveResult(voice, Activity.RESULT_OK, picked(2));
        // Index 2 of ALARM_VOICE is "Voice warning".
        assertEquals("Voice warning", alarm.cilTsy.getTextValue());

        click(alarm.cilLmd);
        Intent lmd = shadowOf(alarm).getNextStartedActivityForResult().intent;
        assertEquals("decibel_sensitivity", lmd.getStringExtra("type"));
        shadowOf(alarm).receiveResult(lmd, Activity.RESULT_OK, picked(0));
        // Index 0 of decibel sensitivity is "Low".
        assertEquals("Low", alarm.cilLmd.getTextValue());

        assertEquals("Mon Tue Wed Thu Fri Sat Sun", alarm.tvWeek.getText().toString());
        click(alarm.viewMotionTime);
        Intent week = shadowOf(alarm).getNextStartedActivityForResult().intent;
        // The week picker is opened with the current mask, 127.
        assertEquals(127, week.getIntExtra(Constant.SELECT_INDEX, 0));
        shadowOf(alarm).receiveResult(week, Activity.RESULT_OK, picked(0b101));
        // Mask 0b101 sets bits 0 and 2, which are Monday and Wednesday.
        assertEquals("Mon Wed", alarm.tvWeek.getText().toString());

        click(alarm.cilDetectionSet);
        // The detection area row stores DETECATION_AREA_SET as the first custom data entry.
        assertEquals("DETECATION_AREA_SET", sdkDevice.customData.get(0));
    }
}
