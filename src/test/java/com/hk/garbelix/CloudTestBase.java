package com.hk.garbelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** Starts the cloud stand-in for each test, with the app pointed at the test hosts. */
public abstract class CloudTestBase {
    protected CloudServer server;
    /** The MainActivity that open() started through the login entry, closed after the test. */
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    /**
     * The static state the app keeps for its process, as in a new process: the device list, the
     * event bus (an earlier test's screens stay subscribed to it) and the click guards (a test that
     * ends on a click would leave them shut for the next one).
     */
    public static void freshProcess() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DeviceListManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", -1L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Before
    public void startCloud() throws Exception {
        freshProcess();
        ApiService.Companion.setEnableProduction(false);
        Constant.setBASEURL(Constant.BaseURL.inner_test);
        for (long end = System.currentTimeMillis() + 60_000; server == null; Thread.sleep(200)) {
            try {
                server = new CloudServer().start();
            } catch (java.net.BindException e) {
                // another test JVM on this machine holds the ports
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    /** Closes the app's websocket too: SocketUtil keeps it in static fields. */
    @After
    public void stopCloud() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        server.closeSockets();
        await(() -> !SocketUtil.isConnect);
        server.stop();
    }

    /**
     * The app's start: the launcher, the login entry, with the account and password typed in and
     * login tapped (null: as it opens, with what it saved). Returns the MainActivity it opened, or null.
     */
    public static ActivityController<MainActivity> launch(String account, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (account != null) {
            ((EditText) login.findViewById(R.id.loginTelNum)).setText(account);
            ((EditText) login.findViewById(R.id.loginPass)).setText(pwd);
            login.findViewById(R.id.btnLogin).performClick();
        }
        Intent next = next();
        return next == null ? null : Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The app's start with the account, then the device list (fetched 2 s after start). */
    protected void open(String account, String pwd) {
        controller = launch(account, pwd);
        main = controller.get();
        idle(3000);
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps, then waits past the click debounce and the tabs' 200 ms hand-over. */
    public static void click(View view) {
        view.performClick();
        idle(600);
    }

    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The home list's row of the device with this name. */
    protected View row(String name) {
        RecyclerView list = main.findViewById(R.id.video_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_device_name);
            if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
