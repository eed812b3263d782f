/*
 * Covers the launcher LoginActivity end to end. It refuses empty or wrong credentials, toggles
 * password visibility, and signs in to the home list. It also logs out and signs in as another
 * account whose devices, socket login and alarms are its own, restarts from a saved sign-in, and
 * registers a new account by phone. Two accounts, each with one group and one camera, are seeded
 * before every test. A socket helper starts the service and waits for the connect and the login,
 * and the list helpers read device names from the laid-out rows of the home RecyclerView.
 */
package com.hk.garbelix.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.MainActivity;
import com.hk.garbelix.util.MyService;
import com.hk.garbelix.util.SocketUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The launcher: the login entry over the SDK stand-in, from sign-in to log out and registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class LoginActivityTest extends CloudTestBase {
    @Before
    public void accounts() {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount("13800000000", "secret1", "u1", "Ann");
        sdk.addGroup("G1", "u1", "Ann");
        sdk.addDevice("G1", "D1", "LS0001", "Front door", DeviceTypeEnum.CAMERA);
        sdk.addAccount("bob@example.com", "secret2", "u2", "Bob");
        sdk.addGroup("G2", "u2", "Bob");
        sdk.addDevice("G2", "D2", "LS0002", "Bob cam", DeviceTypeEnum.CAMERA);
    }

    /** The names the home list shows, once it is fetched (2 s after start). */
    private static String devices(ActivityController<MainActivity> main) {
        // Waiting 3000 ms covers the 2 s delayed fetch with a second to spare.
        idle(3000);
        return shown(main);
    }

    /** The names the home list shows now. */
    private static String shown(ActivityController<MainActivity> main) {
        // Only laid-out children are read, so rows below the screen would be missed. The class
        // runs with the tall h2400dp qualifier for that reason.
        RecyclerView list = main.get().findViewById(R.id.video_list);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_device_name);
            // Rows without a device name view are skipped, and the names are joined by commas,
            // e.g. "Front door,Bob cam".
            if (name != null) names.append(names.length() > 0 ? "," : "").append(name.getText());
        }
        return names.toString();
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPasswordThenShowsTheAccountsDevices() {
        // The package's launch intent must resolve to LoginActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.hk.garbelix");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());

        // launch returns null when sign-in does not reach the home screen, and each refusal leaves
        // its own toast.
        assertNull(launch("", "secret1"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ACCOUNT_ERR), ShadowToast.getTextOfLatestToast());
        assertNull(launch("13800000000", ""));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.LOGIN_PWD_FORMAT), ShadowToast.getTextOfLatestToast());
        assertNull(launch("13800000000", "secret2"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.LOGIN_PWD_ERROR), ShadowToast.getTextOfLatestToast());
        // After three refusals no user is signed in.
        assertEquals("", ZJViewerSdk.getInstance().getUserInstance().getUserId());

        assertEquals("Front door", devices(launch("13800000000", "secret1")));
    }

    @Test
    public void eyeShowsAndHidesThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = login.findViewById(R.id.loginPass);
        assertEquals(PasswordTransformationMethod.getInstance(), pwd.getTransformationMethod());
        login.findViewById(R.id.iv_eye).performClick();
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.iv_eye).performClick();
        assertEquals(PasswordTransformationMethod.getInstance(), pwd.getTransformationMethod());
    }

    /** Signs the started MainActivity's socket in (MyService connects it; MainActivity logs in 200 ms after it opens). */
    private static void startSocket() throws InterruptedException {
        // The service intent MainActivity started is replayed into a built service, which then
        // runs onCreate and onStartCommand.
        Robolectric.buildService(MyService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        await(() -> SocketUtil.isConnect);
        // The 300 ms idle covers MainActivity's 200 ms delayed socket login before waiting for it
        // to succeed.
        idle(300);
        await(() -> SocketUtil.isLogin);
    }

    @Test
    public void logoutLandsOnTheLoginEntryAndAnotherAccountSeesOnlyItsOwnDevicesAndAlarms() throws Exception {
        ActivityController<MainActivity> main = launch("13800000000", "secret1");
        startSocket();
        assertEquals("Front door", devices(main));
        // The fourth tab holds the logout button. Each tap is followed by 600 ms of idle time so
        // that the tab and then the dialog have appeared.
        main.get().findViewById(R.id.tab_rb_4).performClick();
        idle(600);
        main.get().findViewById(R.id.logout).performClick();
        idle(600);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Confirming the logout clears the SDK user.
        assertEquals("", ZJViewerSdk.getInstance().getUserInstance().getUserId());
        main.pause().stop().destroy();
        // the socket closes with the account
        await(() -> !server.isLoggedIn("13800000000") && ReflectionHelpers.getStaticField(SocketUtil.class, "socketUtil") == null);

        // after a logout the entry waits for the user, the account filled in
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // After a logout the login screen does not forward to home by itself.
        assertNull(next());
        assertEquals("13800000000", ((EditText) login.findViewById(R.id.loginTelNum)).getText().toString());
        main = launch("bob@example.com", "secret2");
        assertEquals("", shown(main)); // nothing of Ann's from the cache
        startSocket();
        assertEquals("Bob cam", devices(main));
        assertTrue(server.isLoggedIn("bob@example.com"));
        assertFalse(server.isLoggedIn("13800000000"));
        // Exactly two socket logins were sent in the whole test, one per account.
        assertEquals(2, server.socketReceived("app_login_req").size());

        // The server must know Bob's device before an alert for it can be routed to him.
        await(() -> server.devicesOf("bob@example.com").contains("LS0002"));
        server.deviceAlert("LS0002", "move");
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_notify_msg) != null);
        // The alarm dialog names the device, not its licence.
        assertEquals("Bob cam detected an alarm", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notify_msg)).getText().toString());
    }

    @Test
    public void restartWithASavedSignInGoesStraightHome() {
        // Sign-in succeeds once and the home screen is torn down, leaving the saved sign-in in
        // place.
        launch("13800000000", "secret1").pause().stop().destroy();
        ZJViewerSdk.getInstance().getUserInstance().logout(); // a new process: nobody signed in yet
        // launch(null, null) types nothing, so reaching home with Ann's device proves the saved
        // sign-in was used.
        assertEquals("Front door", devices(launch(null, null)));
    }

    @Test
    public void registerLinkRegistersAnAccountThatCanSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginRegster).performClick();
        Intent register = next();
        assertEquals(RegisterByPhoneActivity.class.getName(), register.getComponent().getClassName());

        ActivityController<RegisterByPhoneActivity> registration = Robolectric.buildActivity(RegisterByPhoneActivity.class, register).setup();
        RegisterByPhoneActivity a = registration.get();
        ((EditText) a.findViewById(R.id.input)).setText("13900000000");
        a.findViewById(R.id.get_code).performClick();
        ((EditText) a.findViewById(R.id.code)).setText(NativeUser.getInstance().sentVerifyCode("13900000000"));
        ((EditText) a.findViewById(R.id.et_pwd)).setText("abc123");
        ((CheckBox) a.findViewById(R.id.isread)).setChecked(true);
        // A second of idle time lets the screen settle before confirm is pressed.
        idle(1000);
        a.findViewById(R.id.confirm).performClick();
        Intent done = next();
        assertEquals(RegistSucAcitivty.class.getName(), done.getComponent().getClassName());
        registration.pause().stop().destroy(); // its countdown timer stops with it
        RegistSucAcitivty suc = Robolectric.buildActivity(RegistSucAcitivty.class, done).setup().get();
        // The success screen repeats the registered number in its sentence.
        assertEquals("13900000000 is registered. Log in with it.", ((TextView) suc.findViewById(R.id.tv_account)).getText().toString());
        suc.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        ActivityController<MainActivity> main = launch(null, null); // the login entry signs in with what registration saved
        assertNotNull(main);
        // The new account's id is "u" followed by its phone number, so 13900000000 gives
        // u13900000000.
        assertEquals("u13900000000", ZJViewerSdk.getInstance().getUserInstance().getUserId());
    }
}
