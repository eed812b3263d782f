/*
 * Base for Robolectric tests that drive the real app against a local CloudServer. Before each test
 * it clears the app's process-wide static state, switches the app to its test base URL and starts
 * the server, retrying while another JVM holds the ports. Subclasses then call open or launch to
 * go through the login screen into MainActivity, and use idle, click, await and next to move the
 * main looper's clock and follow the activities the app starts. After each test the activity is
 * torn down and the sockets are closed before the server stops, so nothing spills into the next
 * test.
 */
package com.hk.garbelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hk.garbelix.activity.MainActivity;
import com.hk.garbelix.activity.login.LoginActivity;
import com.hk.garbelix.cloud.CloudServer;
import com.hk.garbelix.network.ApiService;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DeviceListManager;
import com.hk.garbelix.util.SocketUtil;
import com.hk.garbelix.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** Starts the cloud stand-in for each test, with the app pointed at the test hosts. */
public abstract class CloudTestBase {
    /**
     * Set only once start() succeeds, which is also what ends the retry loop in startCommand.
     */
    protected CloudServer server;
    /** The MainActivity that open() started through the login entry, closed after the test. */
    protected ActivityController<MainActivity> controller;
    /**
     * The activity held by controller, kept apart so tests can look up views on it directly.
     */
    protected MainActivity main;

    /**
     * The static state the app keeps for its process, as in a new process: the device list, the
     * event bus (an earlier test's screens stay subscribed to it) and the click guards (a test that
     * ends on a click would leave them shut for the next one).
     */
    public static void freshProcess() {
        // With the default instance cleared, the next EventBus.getDefault() builds a new bus that
        // no earlier activity is subscribed to.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Clearing the singleton makes the device list manager rebuild an empty list on first use.
        ReflectionHelpers.setStaticField(DeviceListManager.class, "instance", null);
        // Resets the time of the last click to -1 so the first click of the test isn't taken as a
        // repeat.
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", -1L);
        // Butter Knife's debouncing listeners turn this flag off on a click and turn it back on
        // with a posted task; forcing it on covers a test that ended before that task ran.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Before
    public void startCloud() throws Exception {
        freshProcess();
        // Both switches are set before any activity starts, so the app's requests go to the test
        // hosts the server listens on.
        ApiService.Companion.setEnableProduction(false);
        Constant.setBASEURL(Constant.BaseURL.inner_test);
        // Retries every 200 ms for up to 60 s of real time while the ports are taken; once that
        // time is up the BindException is rethrown, and any other exception fails at once.
        for (long end = System.currentTimeMillis() + 60_000; server == null; Thread.sleep(200)) {
            try {
                server = new CloudServer().start();
            } catch (java.net.BindException e) {
                // another test JVM on this machine holds the ports
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    /**
     * Closes the app's websocket too: SocketUtil keeps it in static fields, so its close must land
     * in this test and not in the next one.
     */
    @After
    public void stopCloud() throws Exception {
        try {
            // The activity is torn down first so it can't reopen a connection while the server's
            // sockets are closing.
            if (controller != null) controller.pause().stop().destroy();
            server.closeSockets();
            // Runs the looper until the app notices the close, failing after 10 s.
            await(() -> !SocketUtil.isConnect);
            // the app's end of a close that it began finishes just after the server's (2 s at most)
            for (long end = System.currentTimeMillis() + 2000; server.socketsOpen() && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
            }
            // A short real-time pause, then a looper drain, so callbacks posted by the close run
            // inside this test.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Stops the server even if a wait above timed out or threw.
            server.stop();
        }
    }

    /**
     * The app's start: the launcher, the login entry, with the account and password typed in and
     * login tapped (null: as it opens, with what it saved). Returns the MainActivity it opened, or null.
     */
    public static ActivityController<MainActivity> launch(String account, String pwd) {
        // setup() runs the whole create, start and resume sequence, so the login screen is fully
        // shown before its fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A null account skips typing and tapping, and leaves the login screen to move on by
        // itself.
        if (account != null) {
            ((EditText) login.findViewById(R.id.loginTelNum)).setText(account);
            ((EditText) login.findViewById(R.id.loginPass)).setText(pwd);
            login.findViewById(R.id.btnLogin).performClick();
        }
        // Takes the activity the login screen started; if it started none, there is no
        // MainActivity to build.
        Intent next = next();
        return next == null ? null : Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The app's start with the account, then the device list (fetched 2 s after start). */
    protected void open(String account, String pwd) {
        controller = launch(account, pwd);
        main = controller.get();
        // 3 s of looper time covers the 2 s delay before the list is fetched, with 1 s to spare
        // for the reply.
        idle(3000);
    }

    public static void idle(long ms) {
        // Moves the main looper's clock by ms and runs whatever comes due; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps, then waits past the click debounce and the tabs' 200 ms hand-over. */
    public static void click(View view) {
        view.performClick();
        // The 600 ms cover both the debounce and the 200 ms tab switch, so the next click is taken
        // and the new page is in place.
        idle(600);
    }

    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The home list's row of the device with this name. */
    protected View row(String name) {
        RecyclerView list = main.findViewById(R.id.video_list);
        // Only rows the RecyclerView has laid out are children, so a device scrolled out of view
        // is not found; the tall screen qualifiers the subclasses set keep every row laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_device_name);
            // contentEquals compares the text whatever CharSequence type the TextView holds.
            if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * A camera answers the app's Bluetooth search and connects, with the characteristic the app
     * writes the Wi-Fi to. Returns its connection, 2 s after it connected.
     */
    public static BluetoothGatt bluetoothCamera() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Raw advertisement bytes; ScanRecord has no public constructor, so they are parsed
        // through its hidden static parseFromBytes.
        byte[] advert = {3, 0x02, 0x01, 0x0A, 5, 0x09, 'C', 'a', 'm', '1', 3, (byte) 0xFF, 'H', 'M'};
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, advert));
        BluetoothDevice camera = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The result goes to every scan callback the app registered, so the app must already be
        // scanning when this is called.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(camera, record, -50, 0));
        }
        // 1 s of looper time lets the app handle the result and connect; get(0) below throws if it
        // opened no GATT connection.
        idle(1000);
        BluetoothGatt gatt = shadowOf(camera).getBluetoothGatts().get(0);
        // The service UUID is random because only the characteristic's UUID is fixed here, as the
        // one the app writes the Wi-Fi to.
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("00002c11-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The service is added before the connection is reported, so it is already there when the
        // app discovers services after connecting.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(camera).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // Reports a 128-byte MTU as granted, which the app may be waiting for before it writes.
        shadowOf(gatt).getGattCallback().onMtuChanged(gatt, 128, BluetoothGatt.GATT_SUCCESS);
        idle(2000);
        return gatt;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 s of real time; each round runs what is due on the looper without moving
        // its clock, then sleeps 10 ms so the server's threads can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked one last time, so one that turns true on the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
