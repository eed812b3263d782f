/*
 * Checks that the cloud service screen names packages from the cloud's goods list. A camera gets
 * one in-effect and one unused package, and the fake server maps their poIds to names. The test
 * logs in, waits until CloudChargePackage has loaded those names, then follows the device row to
 * its settings and on to the cloud service screen. The header shows the in-effect package's name,
 * and the list row shows the unused one's.
 */
package com.hk.garbelix.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.MainActivity;
import com.hk.garbelix.util.CloudChargePackage;
import com.hk.garbelix.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Cloud service, from a device row's settings, names each package as the cloud does. */
@RunWith(RobolectricTestRunner.class)
public class CloudServiceNamesTest extends CloudTestBase {
    /**
     * Milliseconds in a day, 86,400,000; the long suffix makes products such as 70 * DAY long
     * arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private static ChargePackageBean pack(int id, int poId, ChargeStatusEnum status, long expireMs) {
        // The start date is 30 days before expiry, both as date strings from stampToDate; the last
        // two values are zero.
        return new ChargePackageBean(id, poId, status, DateUtil.stampToDate(expireMs - 30 * DAY), DateUtil.stampToDate(expireMs), 0L, 0L);
    }

    private static Activity next(Class<? extends Activity> screen) {
        // Reads the application-wide queue, so the intent is found whichever activity started it;
        // the target class is checked before the screen is built.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void cloudServiceShowsEachPackagesName() throws Exception {
        long now = System.currentTimeMillis();
        ZJViewerSdk.getInstance().addAccount("ann@example.com", "secret1", "u1", "Ann");
        ZJViewerSdk.getInstance().addGroup("G1", "u1", "Ann");
        NativeDevice camera = ZJViewerSdk.getInstance().addDevice("G1", "D1", "LS0001", "Door", DeviceTypeEnum.CAMERA);
        camera.packages.add(pack(5, 21, ChargeStatusEnum.IN_EFFECT, now + 10 * DAY));
        camera.packages.add(pack(9, 22, ChargeStatusEnum.UNUSED, now + 70 * DAY));
        // Goods names are keyed by poId: 21 for the in-effect package, 22 for the unused one.
        server.put("goods", "21", "Motion 30 days");
        server.put("goods", "22", "Full-time 30 days");

        MainActivity main = launch("ann@example.com", "secret1").get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the list is fetched 2 s after start
        // Waiting for "22" ensures both names are loaded before the screens read them.
        await(() -> CloudChargePackage.getInstance().getChargeName().containsKey("22"));
        RecyclerView list = main.findViewById(R.id.video_list);
        // D1 is the only device, so its row is the first child.
        list.getChildAt(0).findViewById(R.id.ll_setting).performClick();
        next(HiseexDeviceSettingActivity.class).findViewById(R.id.tv_cloud_service).performClick();
        CloudServiceActivity cloud = (CloudServiceActivity) next(CloudServiceActivity.class);

        assertEquals("Motion 30 days", cloud.tvServiceName.getText().toString());
        RecyclerView.Adapter adapter = cloud.recyclerView.getAdapter();
        // The row is created and bound by hand at position 0 instead of being read from a laid-out
        // list.
        RecyclerView.ViewHolder row = adapter.createViewHolder(cloud.recyclerView, 0);
        adapter.bindViewHolder(row, 0);
        // The row text starts with the package name followed by two spaces.
        assertEquals("Full-time 30 days", ((TextView) row.itemView).getText().toString().split("  ")[0]);
    }
}
