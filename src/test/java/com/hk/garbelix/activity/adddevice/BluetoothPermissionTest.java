/*
 * Checks that the add menu's scan-all route first requests the Bluetooth connect and scan
 * permissions when only location and Wi-Fi state are granted. The test signs in through the app
 * and opens the add menu, then taps the route and checks the permission request it makes. The
 * grant is delivered back to MainActivity, which then opens BindDeviceActivity for add-device type
 * 6.
 */
package com.hk.garbelix.activity.adddevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.MainActivity;
import com.hk.garbelix.bean.DevType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The add menu's Bluetooth route asks for the Bluetooth permissions before it starts. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPermissionTest extends CloudTestBase {
    private static void idle() {
        // Gives the main looper a second, enough for the delayed posts after sign-in and menu
        // taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theBluetoothRouteAsksForBluetoothFirst() {
        Application app = RuntimeEnvironment.getApplication();
        ZJViewerSdk.getInstance().addAccount("ann@example.com", "secret1", "u1", "Ann");
        // Bluetooth permissions are left out so that the route must request them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = launch("ann@example.com", "secret1").get();
        idle();
        main.findViewById(R.id.cust_indicator_title_add).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_scan_all).performClick();
        idle();
        // the system's permission prompt opens, not the route
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        // The request is recorded on MainActivity, which owns the permission callback.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        String[] bluetooth = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        // The array order matters: connect before scan.
        assertArrayEquals(bluetooth, request.requestedPermissions);

        // The shadow's grant must match the result passed below, because the route may check the
        // permissions again before starting.
        shadowOf(app).grantPermissions(bluetooth);
        int granted = PackageManager.PERMISSION_GRANTED;
        main.onRequestPermissionsResult(request.requestCode, bluetooth, new int[]{granted, granted});
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BindDeviceActivity.class.getName(), intent.getComponent().getClassName());
        // Type 6 is the Bluetooth add type that BindDeviceActivityTest also opens with.
        assertEquals(6, ((DevType) intent.getSerializableExtra("dev_serise")).getAddDeviceType());
    }
}
