/*
 * Starts the app's main screen on a seeded account and checks what it shows and what it starts.
 * The checks cover the device list, tabs, row buttons, the list and grid toggle, refresh banners,
 * the add-device menu, bus events, the daily renew prompt, exit on back and the account tab. start
 * seeds two groups, five devices of several types and states, and web page URLs for every page
 * type, then signs in; every test calls it first. restart destroys the current controller and
 * signs in again from the saved sign-in, to show what outlives a new start. The click,
 * assertOpened, assertTab and dialogText helpers find views and check the screen each action
 * starts.
 */
package com.hk.garbelix.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.account.ContackUsActivity;
import com.hk.garbelix.activity.account.HelpDetailActivity;
import com.hk.garbelix.activity.adddevice.BindDeviceActivity;
import com.hk.garbelix.activity.adddevice.DirectLinkActivity;
import com.hk.garbelix.activity.login.LoginActivity;
import com.hk.garbelix.activity.player.HankKtPlayBackActivity;
import com.hk.garbelix.activity.setting.HiseexDeviceSettingActivity;
import com.hk.garbelix.bean.DevType;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.message.NameEvent;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.PreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The app's own start (MyApp, then MainActivity) over the SDK and cloud stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MainActivityTest extends CloudTestBase {

    /** Ann's cameras: Front door (online, licence JD…), Yard (gun-ball), Garage (offline), Shed (card limited); Bob shares his. */
    private void start() throws Exception {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount("13800000000", "secret1", "u1", "Ann");
        // Every web page type gets a URL with one %s slot, so web screens opened from rows have a
        // URL to format with the device.
        for (WEBUrlTypeEnum page : WEBUrlTypeEnum.values()) sdk.setWebPageUrl(page, "https://h5.example/" + page + "?id=%s");
        sdk.addGroup("G1", "u1", "Ann");
        sdk.addDevice("G1", "D1", "JD0001", "Front door", DeviceTypeEnum.CAMERA);
        sdk.addDevice("G1", "D2", "LS0002", "Yard", DeviceTypeEnum.GUN_BALL);
        // Garage is offline and Shed is SIM-limited; the row tests use these two states to reach
        // the help row and the invalid-card toast.
        sdk.addDevice("G1", "D3", "LS0003", "Garage", DeviceTypeEnum.CAMERA).setStatus(DeviceStatusEnum.OFFLINE);
        sdk.addDevice("G1", "D4", "LS0004", "Shed", DeviceTypeEnum.CAMERA).setStatus(DeviceStatusEnum.SIM_LIMIT);
        sdk.addGroup("G2", "u2", "Bob");
        // The second group is shared into the signed-in user's account, which is why its camera
        // shows in the list with a "Shared by" label.
        sdk.shareGroup("G2", "u1");
        sdk.addDevice("G2", "D5", "LS0005", "Bob cam", DeviceTypeEnum.CAMERA);
        open("13800000000", "secret1");
    }

    /** A new start with the saved sign-in. */
    private void restart() {
        // The old activity is driven through pause, stop and destroy first so that anything it
        // saves on the way out is in place before the new start reads it.
        if (controller != null) controller.pause().stop().destroy();
        // Null credentials make the new start rely on what the previous sign-in stored.
        open(null, null);
    }

    private void click(int id) {
        click(main.findViewById(id));
    }

    private void click(String device, int id) {
        click(row(device).findViewById(id));
    }

    private static void assertOpened(Class<?> screen, String deviceId) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Device device = (Device) intent.getSerializableExtra("CIDINFO");
        // Some screens get the whole device under CIDINFO and others only its id under
        // Constant.DEVICEID. The id is compared from whichever is present, and a missing intent
        // fails with a null pointer.
        assertEquals(deviceId, device != null ? device.getDeviceId() : intent.getStringExtra(Constant.DEVICEID));
    }

    private void assertTab(String tag) {
        for (String t : new String[]{"home", "message", "oss", "account"}) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(t);
            // Tabs never opened have no fragment and are skipped. Each one found must be visible
            // exactly when it is the expected tag, and the tag is passed as the failure message.
            if (f != null) assertEquals(t, t.equals(tag), f.isVisible());
        }
    }

    private static TextView dialogText(int id) {
        // Reads from the most recently created dialog only, so it must be called before any other
        // dialog appears.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void startListsTheDevicesAndChecksForAnUpdate() throws Exception {
        // A version number of 999 with is_force 1 is set ahead of start, so the update check that
        // runs during start finds a newer forced version.
        server.put("app_version", "1", Map.of("name", "2.0", "number", 999, "is_force", 1, "title", "Version 2.0", "content", "Fixes"));
        start();
        // All five devices are expected, including the shared one from the other group.
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.video_list)).getAdapter().getItemCount());
        assertEquals("Shared by Bob", ((TextView) row("Bob cam").findViewById(R.id.tv_share)).getText().toString());
        // The update dialog comes from an asynchronous check, so the test waits for a showing
        // dialog instead of asserting right after start.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Version 2.0", dialogText(R.id.tv_notify_title).getText().toString());
        assertEquals(View.GONE, dialogText(R.id.cancel).getVisibility()); // forced
    }

    @Test
    public void tabsSwitch() throws Exception {
        start();
        assertTab("home");
        click(R.id.tab_rb_2);
        assertTab("message");
        // The message tab opens on the all-devices filter; the row message button later changes
        // this to a single device.
        assertTrue(((TextView) main.findViewById(R.id.tv_alarm_title)).getText().toString().endsWith("All devices"));
        click(R.id.tab_rb_3);
        assertTab("oss");
        click(R.id.tab_rb_4);
        assertTab("account");
        click(R.id.tab_rb_1);
        assertTab("home");
    }

    @Test
    public void liveViewNeedsAPlatCard() throws Exception {
        start();
        click("Front door", R.id.re_content);
        assertOpened(HiseexPlayerVideoActivity.class, "D1");
        // Yard is a GUN_BALL device, so the same row tap is expected to open the gun live view
        // instead of the plain one.
        click("Yard", R.id.re_content);
        assertOpened(GunHiseexPlayerVideoActivity.class, "D2");
        click("Shed", R.id.re_content);
        // Shed's SIM_LIMIT status blocks the live view: nothing is started and a toast is shown
        // instead.
        assertNull(next());
        assertEquals("The device card is not valid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowActionsOpenTheirScreens() throws Exception {
        start();
        click("Front door", R.id.ll_playback);
        assertOpened(HankKtPlayBackActivity.class, "D1");
        // Front door's licence starts with JD, and for that licence the cloud icon leads to the
        // contact page rather than a purchase page.
        click("Front door", R.id.iv_cloud); // licence JD: contact page
        assertOpened(ContackUsActivity.class, "D1");
        click("Front door", R.id.ll_service);
        assertOpened(WebViewActivity.class, "D1");
        // Settings are opened from the shared camera, showing that a device from another group
        // reaches the same screen.
        click("Bob cam", R.id.ll_setting);
        assertOpened(HiseexDeviceSettingActivity.class, "D5");
        click("Front door", R.id.ll_more);
        // The more menu is a dialog whose home-setting entry reaches the same settings screen as
        // the row's setting button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_home_setting));
        assertOpened(HiseexDeviceSettingActivity.class, "D1");
        click("Garage", R.id.tv_device_help);
        Intent help = next();
        assertEquals(HelpDetailActivity.class.getName(), help.getComponent().getClassName());
        // Help is taken from the offline Garage row; the HELP_TYPE extra must be 6, and 0 is only
        // the fallback when the extra is absent.
        assertEquals(6, help.getIntExtra(Constant.HELP_TYPE, 0));
        click("Front door", R.id.ll_message);
        assertTab("message");
        assertTrue(((TextView) main.findViewById(R.id.tv_alarm_title)).getText().toString().endsWith("Front door"));
    }

    @Test
    public void listGridToggleShowsTheTipOnce() throws Exception {
        start();
        RecyclerView list = main.findViewById(R.id.video_list);
        // The first switch to grid shows a one-time tip, which is dismissed before toggling on.
        click(R.id.change_view);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.dismiss();
        click(R.id.change_view);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        click(R.id.change_view);
        // The third click goes back to grid, but the latest dialog is still the dismissed tip, so
        // no second tip was shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        restart();
        // After a new start the list comes back as a grid, so the chosen layout is expected to
        // persist with the sign-in.
        assertTrue(((RecyclerView) main.findViewById(R.id.video_list)).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void pullToRefreshShowsTheBanners() throws Exception {
        server.put("banner", "1", Map.of("image", java.util.List.of(Map.of("type", 3, "img", "http://img.example/b.png"))));
        start();
        ((SmartRefreshLayout) main.findViewById(R.id.srf_content)).autoRefresh();
        RecyclerView list = main.findViewById(R.id.video_list);
        // Polls until the first row's view type becomes 4; from then on the first child holds the
        // banner view, and a short idle lets it lay out its pages.
        await(() -> list.getAdapter().getItemViewType(0) == 4);
        idle(100);
        click(((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.xb_banner)).getChildAt(0));
        assertEquals(FourDeviceActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void addDeviceMenu() throws Exception {
        start();
        // With no location permission the button first shows the explanation dialog instead of the
        // menu.
        click(R.id.cust_indicator_title_add); // no location permission yet: the reason first
        assertEquals("Location is needed to find the Wi-Fi network.", dialogText(R.id.tv_notify_msg).getText().toString());
        // All permissions the menu entries need are granted at once, so every later press goes
        // straight to the popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        int[] entries = {R.id.ll_scan_all, R.id.ll_ap_qcode, R.id.ll_direct_link};
        Intent[] opened = new Intent[3];
        // The popup is opened anew on every pass and one entry is tapped, so each of the three
        // entries produces exactly one start.
        for (int i = 0; i < 3; i++) {
            click(R.id.cust_indicator_title_add);
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entries[i]));
            opened[i] = next();
        }
        assertEquals(BindDeviceActivity.class.getName(), opened[0].getComponent().getClassName());
        // The scan entry and the QR entry both open the bind screen and differ only in their
        // extras: add type 6 for the first, and add type 2 plus a remove-logo flag of 1 for the
        // second.
        assertEquals(6, ((DevType) opened[0].getSerializableExtra("dev_serise")).getAddDeviceType());
        assertEquals(2, ((DevType) opened[1].getSerializableExtra("dev_serise")).getAddDeviceType());
        assertEquals(1, opened[1].getIntExtra("dev_remove_logo", 0));
        assertEquals(DirectLinkActivity.class.getName(), opened[2].getComponent().getClassName());
    }

    @Test
    public void cloudEventsReachTheList() throws Exception {
        start();
        NameEvent rename = new NameEvent();
        rename.statu = 1;
        rename.deviceId = "D1";
        rename.name = "Porch";
        // The rename event comes first, so the message-count event posted after it applies to the
        // row now called Porch.
        EventBus.getDefault().post(new ObjectEvent<>(1, rename));
        EventBus.getDefault().post(new ObjectEvent<>(5, "D1", 3));
        idle(100);
        // The count of 3 must appear both on the renamed row and on the main screen's total.
        assertEquals("3", ((TextView) row("Porch").findViewById(R.id.tv_msg_count)).getText().toString());
        assertEquals("3", main.tvMsgCount.getText().toString());

        // A new device is added to the SDK after the list was built; only the following bus event
        // is expected to bring it in.
        ZJViewerSdk.getInstance().addDevice("G1", "D6", "LS0006", "Attic", DeviceTypeEnum.CAMERA);
        EventBus.getDefault().post(new ObjectEvent<>(2, ""));
        idle(100);
        // No assertion wraps this call; the test relies on the row lookup itself finding the new
        // Attic row.
        row("Attic");

        EventBus.getDefault().post(new ObjectEvent<>(3, ""));
        idle(100);
        // The event shows a confirm dialog. Confirming signs out, which empties the user id, and
        // restarts login in a fresh task with both task flags set.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("", ZJViewerSdk.getInstance().getUserInstance().getUserId());
        Intent again = next();
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, again.getFlags());
    }

    @Test
    public void rechargePromptAtMostOnceADay() throws Exception {
        // The cloud service entry for JD0001 has status 2, which the daily check is expected to
        // turn into a renew prompt for Front door.
        server.put("cloud_service", "JD0001", Map.of("status", 2)); // Front door's cloud package has expired
        start();
        idle(5000); // the package lookups run 5 s after the list
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The package of Front door has run out or is about to. Renew it now?", dialogText(R.id.tv_notify_msg).getText().toString());
        click(dialogText(R.id.confirm));
        // Confirming the prompt opens a screen for the device named in it.
        assertEquals("Front door", ((Device) next().getSerializableExtra("CIDINFO")).getDeviceName());

        // Dialogs are cleared before the new start so that any renew prompt shown after it would
        // be the latest dialog. The check runs a second after the 5 s lookup delay.
        ShadowDialog.reset();
        restart();
        idle(6000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the login entry's, closed
    }

    @Test
    public void backTwiceExits() throws Exception {
        start();
        // Waits out the toast window a press right after start might fall into, so the first press
        // counts as the first.
        idle(2000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals("Press back again to exit Garbelix", ShadowToast.getTextOfLatestToast());
        // The second press comes one second later, inside the window, and is expected to finish
        // the screen.
        idle(1000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountRows() throws Exception {
        start();
        click(R.id.tab_rb_4);
        assertEquals("Ann", ((TextView) main.findViewById(R.id.tv_accountname)).getText().toString());
        // The rows and screens arrays are parallel and must keep the same length and order. Each
        // row is expected to open the named activity in the account package.
        int[] rows = {R.id.ll_top_content, R.id.ll_photo, R.id.ncil_problem, R.id.ncil_contact, R.id.ncil_send_log, R.id.re_about};
        String[] screens = {"MyAccountCenterActivity", "PhotoActivity", "HelpActivity", "ContackUsActivity", "SendLogActivity", "AboutActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals("com.hk.garbelix.activity.account." + screens[i], next().getComponent().getClassName());
        }
        click(R.id.ll_order_new);
        assertEquals(WebViewActivity.class.getName(), next().getComponent().getClassName());

        // Care mode is saved in preferences and changes the home list at once; the first row's
        // view type is expected to become 2.
        click(R.id.ncil_care_model);
        assertTrue(PreferenceUtil.isCareMode());
        RecyclerView list = main.findViewById(R.id.video_list);
        assertEquals(2, list.getAdapter().getItemViewType(0)); // the home list turned to the care rows

        click(R.id.logout);
        // Logging out needs the confirm dialog. It clears the user id just as the sign-out event
        // does, then opens the login screen.
        click(dialogText(R.id.confirm));
        assertEquals("", ZJViewerSdk.getInstance().getUserInstance().getUserId());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
