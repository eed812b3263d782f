/*
 * Exercises adding a camera by its code from the home screen's add menu, both from a picked QR
 * picture and from a typed code, after signing in through the full app. Setup seeds two unbound
 * cameras, a third camera already owned by another user's group, the needed permissions, and a 2.4
 * GHz Wi-Fi connection. Each attempt opens the add menu, takes the QR row to BindDeviceActivity,
 * supplies a code, then presses start on the Wi-Fi step and reads the toast. Refused codes leave
 * the screen open. Finally, a refresh of the home list shows both added cameras.
 */
package com.hk.garbelix.activity.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.adapter.NewSingleHomeAdapter;
import com.hk.garbelix.bean.Device;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Adding a camera by its code, from the add menu's QR row. */
@RunWith(RobolectricTestRunner.class)
public class AddByCodeTest extends CloudTestBase {

    @Before
    public void setUp() {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount("ann@example.com", "secret1", "u1", "Ann");
        sdk.addUnboundCamera("CAM1", "LIC1");
        sdk.addUnboundCamera("CAM2", "LIC2");
        sdk.addGroup("G9", "u2", "Bob");
        sdk.addDevice("G9", "CAM3", "LIC3", "Bob's", DeviceTypeEnum.CAMERA);
        // Location, Wi-Fi state and camera permissions are granted up front so that neither the
        // add menu nor the code step stops at a prompt.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // 2412 MHz lies in the 2.4 GHz band, so the Wi-Fi step does not raise the warning it shows
        // for a 5 GHz frequency.
        shadowOf(info).setFrequency(2412);
        shadowOf((WifiManager) MyApp.myApp.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    private static void idle() {
        // Advances the main looper clock by one second, enough to run the delayed posts the menu
        // and bind screen schedule.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the add menu's QR row; the code step shows. */
    private BindDeviceActivity openCodeStep() {
        main.findViewById(R.id.cust_indicator_title_add).performClick();
        idle();
        // The add menu is a PopupWindow owned by the application, so it is found through the
        // application's shadow, not the activity's.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_ap_qcode).performClick();
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is replayed into a newly built activity, since Robolectric records
        // the start but does not launch it.
        BindDeviceActivity bind = Robolectric.buildActivity(BindDeviceActivity.class, intent).setup().get();
        // In the code mode the logo block is hidden, which confirms the QR row chose that mode.
        assertEquals(View.GONE, bind.findViewById(R.id.ll_logo_content).getVisibility());
        return bind;
    }

    /** The Wi-Fi step that follows the code: start. Returns what the app said. */
    private static String wifiStep(BindDeviceActivity bind) {
        idle();
        bind.findViewById(R.id.start).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the manual-entry row, fills the alert dialog's only view, which must be an EditText,
     * and presses the positive button.
     */
    private BindDeviceActivity typed(String code) {
        BindDeviceActivity bind = openCodeStep();
        bind.findViewById(R.id.tv_input_id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return bind;
    }

    private static Uri qrPicture(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR matrix and paints set modules black (0) and the
        // others white (0xFFFFFF) into an RGB image.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        // The PNG is written to the app cache, which the screen can read back through a file URI.
        // Each call overwrites code.png.
        File file = new File(MyApp.myApp.getCacheDir(), "code.png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void aCameraIsAddedByItsCodeFromAPictureOrTypedAndAWrongCodeIsRefused() throws Exception {
        // main must be assigned before openCodeStep, which reads it from the base class.
        main = launch("ann@example.com", "secret1").get();
        idle();
        BindDeviceActivity bind = openCodeStep();
        bind.findViewById(R.id.tv_photo).performClick();
        // The photo row asks for a picture with ACTION_GET_CONTENT for a result, and the test
        // answers that request with the generated QR file.
        Intent pick = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(bind).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture("CAM1")));
        assertEquals("Camera added", wifiStep(bind));
        assertTrue(bind.isFinishing());

        // "NOPE" matches no camera and "CAM3" already belongs to Bob's group. Both are refused and
        // the screen stays open.
        for (String wrong : new String[]{"NOPE", "CAM3"}) { // no such camera; Bob's
            bind = typed(wrong);
            assertEquals("The camera could not be added", wifiStep(bind));
            assertFalse(bind.isFinishing());
        }
        // The refused attempt leaves CAM3 in group G9.
        assertEquals("G9", ZJViewerSdk.getInstance().groupOf("CAM3").getGroupId());

        bind = typed("CAM2");
        assertEquals("Camera added", wifiStep(bind));
        assertTrue(bind.isFinishing());

        ((SmartRefreshLayout) main.findViewById(R.id.srf_content)).autoRefresh();
        // The home list is read through its adapter, not its child views, so rows that are not yet
        // laid out still count.
        RecyclerView list = main.findViewById(R.id.video_list);
        List<String> ids = new ArrayList<>();
        // The refresh loads asynchronously, so the ids are rebuilt on each poll until exactly two
        // devices are listed.
        await(() -> {
            ids.clear();
            for (Device d : ((NewSingleHomeAdapter) list.getAdapter()).getList()) ids.add(d.getDeviceId());
            return ids.size() == 2;
        });
        assertTrue(ids.contains("CAM1") && ids.contains("CAM2"));
    }
}
