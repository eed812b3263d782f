/*
 * Drives the account screens (contact, help, help detail, account centre, nickname editing and
 * photo albums) through Robolectric and checks what each one shows and which activity it starts.
 * Before each test, CloudTestBase.freshProcess() runs, then the SDK signs in user u1 and the same
 * phone number is saved as the login account, because several screens read the signed-in user. The
 * helpers build an activity through its full lifecycle, click a view and then run the main looper,
 * and read the intent a click started. Each test seeds only the SDK data it needs.
 */
package com.hk.garbelix.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.adddevice.BindDeviceActivity;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.DevType;
import com.hk.garbelix.bean.DeviceStatuBean;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.widget.view.ConfigItemLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void signIn() {
        CloudTestBase.freshProcess();
        ZJViewerSdk.getInstance().signIn("u1", "", "13800000000", "user@example.com");
        PreferenceUtil.setLoginAccount(MyApp.myApp, "13800000000");
    }

    /**
     * Runs create, start and resume with the given intent, so the returned activity is laid out
     * and its views can be found at once.
     */
    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** ButterKnife takes the next click once the main looper has run. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns only the class name of the started component, so callers can compare it with
     * X.class.getName(). It throws if the click started nothing.
     */
    private static String started(Activity a, View row) {
        click(row);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Fails with ClassCastException if the id is not a TextView or a subclass of one.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void contactIsChosenByLicencePrefix() {
        // Every device below must belong to a group before the SDK can add it, so one group serves
        // all four cases.
        ZJViewerSdk.getInstance().addGroup("g1", "u1", "");
        // Each pair is a licence and the string resource name the contact screen should pick from
        // its prefix. The lowercase "ls" prefix gives NAME_1 and "JD" gives NAME_4.
        String[][] cases = {{"ls01", "SERVICE_COMPANY_NAME_1"}, {"HD02", "SERVICE_COMPANY_NAME_2"},
                {"JD03", "SERVICE_COMPANY_NAME_4"}, {"XY04", "SERVICE_COMPANY_NAME_3"}};
        for (String[] c : cases) {
            // The device id is "D" plus the licence, e.g. "Dls01", so the screen can look up the
            // licence from the id alone.
            ZJViewerSdk.getInstance().addDevice("g1", "D" + c[0], c[0], "cam", DeviceTypeEnum.CAMERA);
            Device device = new Device();
            device.setDeviceId("D" + c[0]);
            ContackUsActivity a = start(ContackUsActivity.class, new Intent().putExtra("CIDINFO", device));
            // The resource is looked up by name at run time, so a string missing from R makes name
            // 0 and getString throws.
            int name = a.getResources().getIdentifier(c[1], "string", a.getPackageName());
            assertEquals(c[0], a.getString(name), text(a, R.id.tv_company_name));
            // Only the "ls01" company hides its phone row. Every other prefix keeps it visible.
            assertEquals(c[0], c[0].equals("ls01") ? View.GONE : View.VISIBLE, a.findViewById(R.id.tv_phone).getVisibility());
        }
        // With no CIDINFO extra the screen falls back to NAME_3, the same company the "XY" prefix
        // picks.
        ContackUsActivity none = start(ContackUsActivity.class, new Intent());
        assertEquals(none.getString(R.string.SERVICE_COMPANY_NAME_3), text(none, R.id.tv_company_name));
    }

    @Test
    public void helpOpensItsFourTargets() {
        ArrayList<DeviceStatuBean> list = new ArrayList<>();
        list.add(new DeviceStatuBean("D1", 1, 0, "u1", "", ""));
        HelpActivity a = start(HelpActivity.class, new Intent().putParcelableArrayListExtra(Constant.DEVICE_LIST, list));
        // With only an online device in the list, the common-problems row is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.cil_common_proble).getVisibility());
        assertEquals(FeekBackActivity.class.getName(), started(a, a.findViewById(R.id.cil_feekback)));
        // The click still starts CommonProbleActivity even though the row is GONE, because
        // performClick calls the listener whatever the visibility.
        assertEquals(CommonProbleActivity.class.getName(), started(a, a.findViewById(R.id.cil_common_proble)));

        click(a.findViewById(R.id.cil_send_log));
        Intent sendLog = shadowOf(a).getNextStartedActivity();
        assertEquals(SendLogActivity.class.getName(), sendLog.getComponent().getClassName());
        // The device list passed to HelpActivity is forwarded unchanged, so the first entry's id
        // is still D1.
        assertEquals("D1", sendLog.<DeviceStatuBean>getParcelableArrayListExtra(Constant.DEVICE_LIST).get(0).getDeviceId());

        click(a.findViewById(R.id.cil_contact_us));
        Intent web = shadowOf(a).getNextStartedActivity();
        // The class name is compared as a string, so this test needs no import of the web view
        // activity.
        assertEquals("com.hk.garbelix.activity.WebViewActivity", web.getComponent().getClassName());
        assertEquals(Constant.UrL.CONTACK_US, web.getStringExtra("web_url"));
        assertEquals(a.getString(R.string.CONTACT_US), web.getStringExtra("page_title"));
    }

    @Test
    public void helpDetailShowsEachTypeAndLinksToAdding() {
        // Each row is {help type, title string, content string}. Type 6 reuses the Wi-Fi scan
        // title and the offline tip as its content.
        int[][] types = {{1, R.string.HELP_ADD, R.string.HELP_ADD_CONTENT}, {2, R.string.OFFLINE_ERR, R.string.HELP_OFFLINE_CONTENT},
                {3, R.string.HELP_PUSH, R.string.HELP_PUSH_CONTENT}, {4, R.string.HELP_VOICE, R.string.HELP_VOICE_CONTENT},
                {5, R.string.HELP_SDCARD, R.string.HELP_SDCARD_CONTENT}, {6, R.string.SCAN_HELP_WIFI_1, R.string.offline_tip_1}};
        for (int[] t : types) {
            HelpDetailActivity a = start(HelpDetailActivity.class, new Intent().putExtra(Constant.HELP_TYPE, t[0]));
            assertEquals(a.getString(t[1]), text(a, R.id.tv_title_n));
            assertEquals(a.getString(t[2]), text(a, R.id.tv_content));
            // Only type 6 shows the extra linked line beneath the content.
            assertEquals(t[0] == 6 ? View.VISIBLE : View.GONE, a.findViewById(R.id.tv_content_t).getVisibility());
        }
        HelpDetailActivity a = start(HelpDetailActivity.class, new Intent().putExtra(Constant.HELP_TYPE, 6));
        TextView link = a.findViewById(R.id.tv_content_t);
        // The link line holds a Spanned text, and its first ClickableSpan is invoked directly,
        // since performClick on the TextView would not hit the span.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        spans[0].onClick(link);
        Intent bind = shadowOf(a).getNextStartedActivity();
        assertEquals(BindDeviceActivity.class.getName(), bind.getComponent().getClassName());
        // The span opens binding with an add-device type of 6, the same type the Bluetooth route
        // of the add menu uses.
        assertEquals(6, ((DevType) bind.getSerializableExtra("dev_serise")).getAddDeviceType());
    }

    @Test
    public void accountCentreShowsTheAccountAndOpensItsScreens() {
        MyAccountCenterActivity a = start(MyAccountCenterActivity.class, new Intent());
        ConfigItemLayout nick = a.findViewById(R.id.cil_nick_name);
        // The nickname row shows 13800000000 even though the signed-in nickname is empty. That is
        // the value both the phone number and the saved login account carry here.
        assertEquals("13800000000", nick.getTextValue());
        assertEquals("user@example.com", ((ConfigItemLayout) a.findViewById(R.id.cil_email)).getTextValue());
        // Tapping log off opens LogOffActivity directly, with no dialog first.
        assertEquals(LogOffActivity.class.getName(), started(a, a.findViewById(R.id.tv_log_off)));

        click(nick);
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyNickNameActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the current shown value as its starting nickname.
        assertEquals("13800000000", edit.getStringExtra(Constant.SETTING_NICKNAME));
        // The row takes the returned nickname even though the result code is 0, so only the extra
        // in the returned intent is exercised.
        shadowOf(a).receiveResult(edit, 0, new Intent().putExtra(Constant.SETTING_NICKNAME, "Ann"));
        assertEquals("Ann", nick.getTextValue());
    }

    @Test
    public void nicknameIsCheckedAndSaved() {
        Intent intent = new Intent().putExtra(Constant.SETTING_NICKNAME, "Bob");
        ModifyNickNameActivity a = start(ModifyNickNameActivity.class, intent);
        EditText name = a.findViewById(R.id.et_name);
        View commit = a.findViewById(R.id.tv_commit);

        // Appending an emoji, written as a surrogate pair, makes the name invalid: commit is
        // disabled and the error line shows.
        name.setText("Bo\uD83D\uDE00");
        assertFalse(commit.isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_error_name).getVisibility());

        // After the iv_user tap, commit stays disabled.
        click(a.findViewById(R.id.iv_user));
        assertFalse(commit.isEnabled());
        // performClick reaches the handler even on a disabled view, so this checks the handler's
        // own refusal: a toast asks for a new alias and the screen stays open.
        click(commit);
        assertEquals(a.getString(R.string.ACCOUNT_NEW_ALIAS), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Committing the unchanged name "Bob" finishes with no result intent and leaves the SDK
        // nickname as signed in (empty).
        name.setText("Bob");
        click(commit);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
        assertEquals("", ZJViewerSdk.getInstance().getUserInstance().getNickName());

        // A fresh screen with the same intent, where a different name enables commit, saves it to
        // the SDK and returns it.
        a = start(ModifyNickNameActivity.class, intent);
        ((EditText) a.findViewById(R.id.et_name)).setText("Ann");
        assertTrue(a.findViewById(R.id.tv_commit).isEnabled());
        click(a.findViewById(R.id.tv_commit));
        assertEquals("Ann", ZJViewerSdk.getInstance().getUserInstance().getNickName());
        assertEquals("Ann", shadowOf(a).getResultIntent().getStringExtra(Constant.SETTING_NICKNAME));
        assertTrue(a.isFinishing());
    }

    @Test
    public void photoRowsOpenEachAlbum() {
        // Storage is granted before start so that the rows act at once instead of waiting for a
        // permission prompt.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoActivity a = start(PhotoActivity.class, new Intent());
        int[] rows = {R.id.ll_local_video, R.id.ll_local_img, R.id.ll_cloud_video, R.id.ll_cloud_sdcard_video};
        for (int i = 0; i < rows.length; i++) {
            click(a.findViewById(rows[i]));
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The row's index in the rows array is passed as SET_TITLE: 0 for local video through
            // 3 for the cloud SD-card video.
            assertEquals(i, detail.getIntExtra(Constant.SET_TITLE, -1));
        }
    }

    @Test
    public void photoAsksForStorageAndPointsToSettingsWhenDenied() {
        // No storage grant here, so onCreate asks for it with request code 1.
        PhotoActivity a = start(PhotoActivity.class, new Intent());
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        // The denial is delivered by hand, and the screen answers with a toast that points the
        // user to settings.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.OPEN_SETTING), ShadowToast.getTextOfLatestToast());
    }
}
