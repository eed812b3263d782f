/*
 * Checks account deletion from the log-off screen. The user is signed in, with a group, as the
 * saved login account, and the deletion is confirmed through the screen's dialog. Deletion
 * succeeds only while the account has no devices: it clears the SDK user and the saved account,
 * sends an unregister request over the socket, and returns to login. If a device is present, the
 * toast explains why nothing was removed.
 */
package com.hk.garbelix.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.login.LoginActivity;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.SocketUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest extends CloudTestBase {
    private static final String ACCOUNT = "user@example.com";

    @Before
    public void signIn() {
        PreferenceUtil.setLoginAccount(MyApp.myApp, ACCOUNT);
        ZJViewerSdk.getInstance().signIn("u1", "nick", "", ACCOUNT);
        // The group starts without devices, so deletion is allowed unless a test adds one.
        ZJViewerSdk.getInstance().addGroup("g1", "u1", "nick");
    }

    /** Confirms with the dialog's OK button (the red one, which carries the deletion). */
    private LogOffActivity confirmLogOff() {
        LogOffActivity a = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        a.findViewById(R.id.btn_confirm).performClick();
        // The OK label is asserted because the lookup uses the cancel id. A dialog whose ids and
        // labels swap would otherwise make the test tap the wrong button.
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.cancel);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        return a;
    }

    @Test
    public void deletesTheAccountAndReturnsToTheStart() throws Exception {
        // The socket must be connected before confirming, or the unregister request would have no
        // link to travel on.
        SocketUtil.getInstance().connect();
        await(() -> SocketUtil.isConnect);
        LogOffActivity a = confirmLogOff();

        assertEquals("", ZJViewerSdk.getInstance().getUserInstance().getUserId());
        assertEquals(a.getString(R.string.LOGOUT_ACCOUNT_JFG_ACCOUNT), ShadowToast.getTextOfLatestToast());
        // The request reaches the server off the main thread, so the test polls until it has been
        // received.
        await(() -> !server.socketReceived("app_unregister_req").isEmpty());
        // The request body carries the saved account, not the user id.
        assertEquals(ACCOUNT, server.socketReceived("app_unregister_req").get(0).getJSONObject("body").getString("account"));
        assertEquals("", PreferenceUtil.getLoginAccount(a));
        Intent start = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), start.getComponent().getClassName());
    }

    @Test
    public void keepsTheAccountWhileItHasDevices() {
        // A single camera in the user's group is enough to refuse deletion.
        ZJViewerSdk.getInstance().addDevice("g1", "D1", "LIC1", "Front door", DeviceTypeEnum.CAMERA);
        LogOffActivity a = confirmLogOff();

        assertEquals(a.getString(R.string.ACCOUNT_DELETE_ACCOUNT_DEVICE), ShadowToast.getTextOfLatestToast());
        assertEquals("u1", ZJViewerSdk.getInstance().getUserInstance().getUserId());
        assertEquals(ACCOUNT, PreferenceUtil.getLoginAccount(a));
        // A refused deletion stays on the screen and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
