/*
 * Checks AboutActivity's version and cache labels, the clear-cache dialog, and the update prompt
 * driven by the version the server serves.
 */
package com.hk.garbelix.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends CloudTestBase {

    private static String text(AboutActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndCacheAndClearsTheCache() {
        // 1600 KB shows as 1600 / 1024 = 1.5625 MB, rounded to two places as 1.56 MB.
        NativeUser.getInstance().cacheSizeKB = 1600;
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0", text(a, R.id.tv_version));
        assertEquals("1.56 MB", text(a, R.id.tv_cache_size));

        // Confirming the dialog must zero both the label and the SDK user's cacheSizeKB.
        a.findViewById(R.id.ll_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("0 KB", text(a, R.id.tv_cache_size));
        assertEquals(0, NativeUser.getInstance().cacheSizeKB);
    }

    @Test
    public void offersTheNewerVersionFromTheCloud() throws Exception {
        // A served version number of 2 is expected to count as newer than the installed build,
        // making isCanUpdate true after exactly one check request.
        server.put("app_version", "1", Map.of("name", "2.0", "number", 2));
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        await(() -> a.isCanUpdate());
        assertEquals(1, server.received("check_number").size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.new_version_remind).getVisibility());

        // The update button is expected to start an intent whose data ends with this app's package
        // id.
        a.findViewById(R.id.check_updata).performClick();
        Intent market = shadowOf(a).getNextStartedActivity();
        assertTrue(market.getData().toString().endsWith("id=com.hk.garbelix"));
    }
}
