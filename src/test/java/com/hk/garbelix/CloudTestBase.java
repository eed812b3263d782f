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
        for (long end = System.currentTimeMillis() + 60_000; server == null; Thread.sleep(200)) {
            try {
                server = new CloudServer().start();
            } catch (java.net.BindException e) {
                // another test JVM on this machine holds the ports
                if (System.currentTimeMillis() > end) throw e;
            }
        }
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
