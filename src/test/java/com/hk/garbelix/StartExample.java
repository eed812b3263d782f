package com.hk.garbelix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The README's start: the stand-in servers, MyApp, the login entry and MainActivity, then what the
 * screen shows.
 * Not part of the test run (no "Test" in the name); run it with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StartExample extends CloudTestBase {
    @Test
    public void start() throws Exception {
        // Banner data is stored under key "1" of the "banner" table: two images with types 1 and
        // 3.
        server.put("banner", "1", Map.of("image", List.of(Map.of("type", 1, "img", "http://img.example/cloud.png"),
                Map.of("type", 3, "img", "http://img.example/4g.png"))));
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        // The same account and password are typed on the login screen below.
        sdk.addAccount("13800000000", "secret1", "u1", "Ann");
        sdk.addGroup("G1", "u1", "Ann");
        sdk.addDevice("G1", "D1", "LS0001", "Front door", DeviceTypeEnum.CAMERA);
        // D2 starts offline, so its row shows the offline state.
        sdk.addDevice("G1", "D2", "LS0002", "Garage", DeviceTypeEnum.CAMERA).setStatus(DeviceStatusEnum.OFFLINE);
        sdk.addGroup("G2", "u2", "Bob");
        // Bob's group G2 is shared with u1, so Bob's camera D3 also appears in Ann's list.
        sdk.shareGroup("G2", "u1");
        sdk.addDevice("G2", "D3", "LS0003", "Bob's garden", DeviceTypeEnum.CAMERA);

        // the launcher is the login entry: type the account and password, tap login
        MainActivity main = launch("13800000000", "secret1").get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the list comes 2 s after start
        ((SmartRefreshLayout) main.findViewById(R.id.srf_content)).autoRefresh(); // pulling down fetches the banners
        await(() -> main.findViewById(R.id.xb_banner) != null);
        // One more second of looper time lets the banner add its image views before the print
        // counts them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("---- the screen ----");
        print(main.getWindow().getDecorView(), "");
    }

    /**
     * Walks the view tree depth first and prints a line for each non-empty TextView and each
     * banner; every other view prints nothing itself.
     */
    private static void print(View view, String indent) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // The banner is checked first, so it prints its child count and its own children are not
        // walked.
        if (view instanceof XBanner) {
            System.out.println(indent + "[banner: " + ((XBanner) view).getChildCount() + " images]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Under the device list, each row is headed by a "----" line and indented four more
            // spaces, so every device's texts are grouped.
            boolean list = view.getId() == R.id.video_list;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (list) System.out.println(indent + "  ----");
                print(((ViewGroup) view).getChildAt(i), list ? indent + "    " : indent);
            }
        }
    }
}
