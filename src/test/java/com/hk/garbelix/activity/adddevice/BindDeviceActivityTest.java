/*
 * Tests the Bluetooth provisioning path of BindDeviceActivity. A Wi-Fi connection and a Bluetooth
 * adapter state are set, the screen is opened for a Bluetooth camera, and start is pressed.
 * Depending on those settings, the screen warns about 5 GHz Wi-Fi or a disabled adapter, or writes
 * the Wi-Fi credentials, a bind code and the time zone to the camera's GATT connection. The SDK
 * binding that code then completes the add. A stalled bind is also checked: it times out, and
 * destroying the screen leaves no ACL receiver registered.
 */
package com.hk.garbelix.activity.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.bean.DevType;
import com.hk.garbelix.util.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BindDeviceActivityTest {
    /**
     * The only nonzero arguments are the last two, and the intent tests compare it by equals. This
     * is the type whose getAddDeviceType() is 6.
     */
    private static final DevType BLUETOOTH_CAMERA = new DevType(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 6);
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        // Location and both Bluetooth permissions are granted before any screen opens, so scanning
        // and connecting never stop at a prompt.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        CloudTestBase.freshProcess();
        ZJViewerSdk.getInstance().signIn("u1", "Ann", "", "ann@example.com");
    }

    private static void connectTo(String ssid, int frequency) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(frequency);
        shadowOf((WifiManager) MyApp.myApp.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    private static ActivityController<BindDeviceActivity> open() {
        return Robolectric.buildActivity(BindDeviceActivity.class,
                new Intent().putExtra("dev_serise", BLUETOOTH_CAMERA)).setup();
    }

    private static void start(BindDeviceActivity activity) {
        // A second of looper time lets the screen finish the setup it posts after creation before
        // start is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.start).performClick();
    }

    /**
     * The notify dialogs share one layout, so their message is always read from tv_notify_msg.
     */
    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_notify_msg)).getText().toString();
    }

    @Test
    public void wifiStepNeedsAnSsidWarnsOn5GHzAndNeedsBluetooth() {
        // 5200 MHz is a 5 GHz frequency, and the adapter is off, so both warnings are expected in
        // turn.
        connectTo("Home", 5200);
        shadowOf(adapter).setEnabled(false);
        BindDeviceActivity activity = open().get();
        EditText ssid = activity.findViewById(R.id.wifi_name);
        // The SSID field is filled from the current Wi-Fi connection.
        assertEquals("Home", ssid.getText().toString());
        ssid.setText("");
        // An empty SSID disables start.
        assertFalse(activity.findViewById(R.id.start).isEnabled());
        ssid.setText("Home");

        start(activity);
        assertEquals(activity.getString(R.string.WIFI_ERROR), latestDialogText());
        // Cancelling the 5 GHz warning continues to the Bluetooth check instead of aborting.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals(activity.getString(R.string.blue_ERRO), latestDialogText());
        // Confirming the Bluetooth prompt restarts this screen with the same device type and
        // finishes the current one.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindDeviceActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(BLUETOOTH_CAMERA, again.getSerializableExtra("dev_serise"));
        assertTrue(activity.isFinishing());
    }

    /** The TLV fields [length][type][value] of the provisioning write, by type. */
    private static List<String> fields(byte[] data) {
        List<String> list = new ArrayList<>();
        // Each record is [length][type][value], where length counts the type byte plus the value.
        // For {5, 1, 'H', 'o', 'm', 'e'} the loop reads type 1 and 4 value bytes, giving "1=Home",
        // then moves i forward by 6. A length byte that overruns the array throws.
        for (int i = 0; i < data.length; i += data[i] + 1) {
            list.add(data[i + 1] + "=" + new String(data, i + 2, data[i] - 1));
        }
        return list;
    }

    @Test
    public void nextSearchesOverBluetoothAndProvisionsTheCamera() {
        connectTo("Home", 2412);
        shadowOf(adapter).setEnabled(true);
        BindDeviceActivity activity = open().get();
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("secret ");
        start(activity);
        // The password is remembered under the SSID as its key.
        assertEquals("secret", PreferencesUtils.getString(activity, "Home"));

        BluetoothGatt gatt = CloudTestBase.bluetoothCamera();
        // The bytes written to the camera's GATT connection.
        byte[] written = shadowOf(gatt).getLatestWrittenBytes();
        assertNotNull(written);
        List<String> tlv = fields(written);
        // The field order is SSID (type 1), password (type 2), bind code, then time zone (type 6).
        assertEquals("1=Home", tlv.get(0));
        assertEquals("2=secret", tlv.get(1));
        assertEquals("6=" + TimeZone.getDefault().getID(), tlv.get(3));
        // substring(2) drops the one-digit type and the "=", leaving the bind code itself.
        String bindCode = tlv.get(2).substring(2);
        // The code sent to the camera is the one registered with the signed-in user, so the SDK
        // can match it when the camera binds.
        assertTrue(ZJViewerSdk.getInstance().user.bindCodes.containsKey(bindCode));

        // Binding the code plays the camera's side, and idling the looper delivers the success to
        // the screen.
        ZJViewerSdk.getInstance().bindDevice(bindCode, "D9", "LIC9");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.ADD_DEVICE_SUC), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNotNull(ZJViewerSdk.getInstance().groupOf("D9"));
    }

    @Test
    public void aBindThatStallsAfterTheLinkConnectsTimesOutAndTheScreenLeavesNoReceiver() {
        connectTo("Home", 2412);
        shadowOf(adapter).setEnabled(true);
        ActivityController<BindDeviceActivity> controller = open();
        start(controller.get());
        BluetoothGatt gatt = CloudTestBase.bluetoothCamera();
        // The ACL-connected broadcast marks the link as up, and then nothing binds.
        MyApp.myApp.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, gatt.getDevice()));
        // Two minutes of idle time pass the screen's bind timeout.
        CloudTestBase.idle(120_000);
        assertEquals(controller.get().getString(R.string.ADD_DEVICE_FAIL), ShadowToast.getTextOfLatestToast());

        controller.destroy();
        // After destroy, no registered receiver may still listen for ACL connections.
        for (ShadowApplication.Wrapper receiver : shadowOf(MyApp.myApp).getRegisteredReceivers()) {
            assertFalse(receiver.getIntentFilter().hasAction(BluetoothDevice.ACTION_ACL_CONNECTED));
        }
    }
}
