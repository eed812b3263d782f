package com.hk.garbelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hk.garbelix.cloud.CloudServer;
import com.hk.garbelix.network.ApiService;
import com.hk.garbelix.util.Constant;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

/** Starts the cloud stand-in for each test, with the app pointed at the test hosts. */
public abstract class CloudTestBase {
    protected CloudServer server;

    @Before
    public void startCloud() throws Exception {
        ApiService.Companion.setEnableProduction(false);
        Constant.setBASEURL(Constant.BaseURL.inner_test);
        server = new CloudServer().start();
    }

    @After
    public void stopCloud() throws Exception {
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
