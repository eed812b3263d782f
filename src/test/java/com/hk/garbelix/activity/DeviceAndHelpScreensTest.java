/*
 * Robolectric tests of screens reached from the home list and the account tab: the hotspot (direct
 * link) pages, sharing by QR code, the photo album, log sending and the common-problems help. Each
 * test signs Ann in with one camera, Front door, through CloudTestBase, then follows the app from
 * screen to screen. Each new screen is built from the intent the app last started, after checking
 * that intent targets the expected class. Wi-Fi, permission and dialog state comes from
 * Robolectric's shadows, and what reached the cloud is read back from the server.
 */
package com.hk.garbelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.account.CommonProbleActivity;
import com.hk.garbelix.activity.account.HelpActivity;
import com.hk.garbelix.activity.account.HelpDetailActivity;
import com.hk.garbelix.activity.account.PhotoActivity;
import com.hk.garbelix.activity.account.SendLogActivity;
import com.hk.garbelix.activity.account.VideoDetailActivity;
import com.hk.garbelix.activity.adddevice.DirectLinkActivity;
import com.hk.garbelix.activity.adddevice.DirectLinkSucActivity;
import com.hk.garbelix.activity.setting.HiseexDeviceSettingActivity;
import com.hk.garbelix.activity.setting.NearSharedActivity;
import com.hk.garbelix.activity.player.HankKtPlayBackActivity;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;

/** The hotspot pages, sharing, the album, log sending and common problems, reached from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class DeviceAndHelpScreensTest extends CloudTestBase {

    /**
     * One account, one group and one camera whose license is JD0001; the send-log test expects
     * that license as the first line of the uploaded log.
     */
    private void start() {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount("13800000000", "secret1", "u1", "Ann");
        sdk.addGroup("G1", "u1", "Ann");
        sdk.addDevice("G1", "D1", "JD0001", "Front door", DeviceTypeEnum.CAMERA);
        open("13800000000", "secret1");
    }

    /** Builds the screen the app started last, checking that it is the one expected. */
    private static <T extends Activity> T open(Class<T> screen) {
        // Fails with a NullPointerException if the app started no activity since the last time the
        // started-activity queue was read.
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void openAddMenuEntry() {
        // Location and Wi-Fi-state permissions are granted before the add button is tapped; the
        // direct-link entry is then found in the latest popup window, which that tap opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main.findViewById(R.id.cust_indicator_title_add));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_direct_link));
    }

    private <T extends Activity> T openAccountRow(int rowId, Class<T> screen) {
        // The account rows live on the fourth tab, so it is opened before the row is tapped.
        click(main.findViewById(R.id.tab_rb_4));
        click(main.findViewById(rowId));
        return open(screen);
    }

    @Test
    public void hotspotGuideOpensWifiSettingsAndTheHotspotAddsADirectCameraWithItsPlayback() {
        start();
        openAddMenuEntry();
        DirectLinkActivity guide = open(DirectLinkActivity.class);
        // This item of the hotspot guide sends the user to the system Wi-Fi settings.
        click(guide.findViewById(R.id.tv_three));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());

        WifiInfo hotspot = ShadowWifiInfo.newInstance();
        // With the phone on a network named CAM7-AP, the same menu entry now opens the success
        // page instead of the guide.
        shadowOf(hotspot).setSSID("CAM7-AP");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(hotspot);
        openAddMenuEntry();
        open(DirectLinkSucActivity.class);
        // 100 ms let the success page add the hotspot camera before its row is looked up.
        idle(100);
        // The camera's row has its offline overlay tapped; it opens the live player in local mode,
        // with the SSID as the device ID.
        click(row("CAM7-AP").findViewById(R.id.ll_device_offline));
        Intent live = next();
        assertEquals(HiseexPlayerVideoActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(live.getBooleanExtra(Constant.IS_LOCAL, false));
        assertEquals("CAM7-AP", ((Device) live.getSerializableExtra("CIDINFO")).getDeviceId());
        // its playback opens, with no cloud recordings to ask for
        click(row("CAM7-AP").findViewById(R.id.ll_playback));
        HankKtPlayBackActivity playback = open(HankKtPlayBackActivity.class);
        idle(1000);
        assertFalse(playback.isFinishing());
        // A hotspot camera has no cloud recordings, so its playback screen stays open without
        // asking the server for any.
        assertTrue(server.received("/api/cloudstorage/video/list").isEmpty());
        // local settings asked for off the hotspot open once the phone has joined it in Wi-Fi settings
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(home);
        // Settings tapped while the phone is on the home network send the user to Wi-Fi settings
        // instead of the settings screen.
        click(row("CAM7-AP").findViewById(R.id.ll_setting));
        Intent settings = next();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
        shadowOf(wifi).setConnectionInfo(hotspot);
        // Back on the hotspot, the result from Wi-Fi settings makes MainActivity open the camera's
        // settings.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(HiseexDeviceSettingActivity.class.getName(), next().getComponent().getClassName());

        RecyclerView list = main.findViewById(R.id.video_list);
        // Two rows: Front door and the hotspot camera.
        assertEquals(2, list.getAdapter().getItemCount());
        click(row("CAM7-AP").findViewById(R.id.ll_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel)); // "Delete"
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void shareShowsTheCloudLinkAsAQrCode() throws Exception {
        start();
        click(row("Front door").findViewById(R.id.ll_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_home_share));
        NearSharedActivity share = open(NearSharedActivity.class);
        click(share.findViewById(R.id.add_share_item));
        // The QR dialog is waited for and not assumed, since the tap alone may not have shown it
        // yet.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The QR image is the first child of the AlertDialog's custom-view frame.
        ImageView qr = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The bitmap's pixels are read into an ARGB array and decoded with ZXing, which gives the
        // text the QR code holds.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The QR code must hold exactly the share link the server made for D1.
        assertEquals(server.sharedLink("D1"), text);
        assertTrue(text.contains("D1"));
    }

    @Test
    public void albumListsTheSnapshotThePlayerTook() {
        start();
        click(row("Front door").findViewById(R.id.re_content));
        HiseexPlayerVideoActivity player = open(HiseexPlayerVideoActivity.class);
        // The player saves the snapshot as a file in the snapshot folder of the app's files
        // directory; listFiles returns null if that folder was never made.
        click(player.findViewById(R.id.rl_snapshot));
        String shot = new File(player.getFilesDir(), "snapshot").listFiles()[0].getName();

        PhotoActivity photos = openAccountRow(R.id.ll_photo, PhotoActivity.class);
        click(photos.findViewById(R.id.ll_local_img));
        VideoDetailActivity album = open(VideoDetailActivity.class);
        ListView list = album.findViewById(R.id.lv_content);
        assertEquals(1, list.getAdapter().getCount());
        // A ListView creates its rows only during layout, so it is measured and laid out by hand
        // before its first row is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(shot, ((TextView) list.getChildAt(0).findViewById(R.id.tv_album_name)).getText().toString());

        // The photo screen stays open behind the album, so its cloud-video entry can still be
        // tapped.
        click(photos.findViewById(R.id.ll_cloud_video));
        VideoDetailActivity cloud = open(VideoDetailActivity.class);
        assertEquals(cloud.getString(R.string.PHOTO_EMPTY), ((TextView) cloud.findViewById(R.id.emtpy_tv)).getText().toString());
    }

    @Test
    public void sendLogUploadsTheDevicesLog() throws Exception {
        start();
        SendLogActivity sendLog = openAccountRow(R.id.ncil_send_log, SendLogActivity.class);
        ListView list = sendLog.findViewById(R.id.lv_content);
        // The adapter's items are device names, and the only one is Front door.
        assertEquals("Front door", list.getAdapter().getItem(0));
        // The click is made with a null view, so it goes through the list's item listener and no
        // row has to be laid out.
        list.performItemClick(null, 0, 0);
        await(() -> sendLog.getString(R.string.SEND_LOG_SUC).equals(ShadowToast.getTextOfLatestToast()));
        // The first recorded request to the log endpoint has its body decoded from Base64 (flag 0
        // is the default); the log's first line is the camera's license.
        String log = new String(Base64.decode(server.received("/logapp/device/receive").get(0).body, 0));
        assertEquals("JD0001", log.split("\n")[0]);
    }

    @Test
    @Config(qualifiers = "+zh") // the help screen shows its common-problems row in Chinese only
    public void commonProblemsOpenEachHelpTopic() {
        start();
        HelpActivity help = openAccountRow(R.id.ncil_problem, HelpActivity.class);
        assertEquals(View.VISIBLE, help.findViewById(R.id.cil_common_proble).getVisibility());
        click(help.findViewById(R.id.cil_common_proble));
        CommonProbleActivity problems = open(CommonProbleActivity.class);
        ListView list = problems.findViewById(R.id.lv_content);
        // Five topics are listed; for each one the topic number sent in the intent is one more
        // than its position, starting at 1.
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            list.performItemClick(null, i, i);
            Intent topic = next();
            assertEquals(HelpDetailActivity.class.getName(), topic.getComponent().getClassName());
            assertEquals(i + 1, topic.getIntExtra(Constant.HELP_TYPE, 0));
            // The built help page's title must match the list item that was tapped.
            assertEquals(list.getAdapter().getItem(i), ((TextView) Robolectric.buildActivity(HelpDetailActivity.class, topic)
                    .setup().get().findViewById(R.id.tv_title_n)).getText().toString());
        }
    }
}
