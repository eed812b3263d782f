/*
 * Drives three screens that other screens start, then rebuilds each from the intent it was started
 * with. The three screens are playback from a device row, the doorbell call that a socket alert
 * turns into a notification, and the two banner web pages with their JavaScript bridge. The
 * private start seeds one account with three cameras, two of them carrying an iccid, and signs in
 * through open. That must run before any row or banner is touched. The helpers web, prompt and
 * names read the WebView a page builds, answer its bridge calls and turn the JSON it returns into
 * comparable sets.
 */
package com.hk.garbelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.player.HankKtPlayBackActivity;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.MyService;
import com.hk.garbelix.util.OssUtil;
import com.hk.garbelix.util.SocketUtil;
import com.hk.garbelix.widget.view.TimeLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Screens that open under another screen's name: playback, the doorbell call, the device pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class JoinedScreensTest extends CloudTestBase {
    private static final String ACCOUNT = "13800000000";

    /** Ann's cameras: Porch and Yard have SIM cards (4G), Hall has none. */
    private void start() {
        // Only D1 and D2 get an iccid, so the card list on the data-card page is expected to hold
        // exactly those two devices, while the cloud page's device list still holds all three.
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount(ACCOUNT, "secret1", "u1", "Ann");
        sdk.addGroup("G1", "u1", "Ann");
        sdk.addDevice("G1", "D1", "XS0001", "Porch", DeviceTypeEnum.CAMERA).iccid = "8986001";
        sdk.addDevice("G1", "D2", "JD0002", "Yard", DeviceTypeEnum.CAMERA).iccid = "8986002";
        sdk.addDevice("G1", "D3", "LS0003", "Hall", DeviceTypeEnum.CAMERA);
        open(ACCOUNT, "secret1");
    }

    @Test
    public void playbackOpensForTheTappedDevice() {
        start();
        // The tap is made on the Yard row rather than the first row, so the asserted device id
        // proves the playback screen follows the tapped row and not the list position.
        row("Yard").findViewById(R.id.ll_playback).performClick();
        Intent intent = next();
        assertEquals(HankKtPlayBackActivity.class.getName(), intent.getComponent().getClassName());
        // The intent captured from the click is replayed into a fresh activity, because the click
        // only records the start and never runs the target screen.
        HankKtPlayBackActivity playback = Robolectric.buildActivity(HankKtPlayBackActivity.class, intent).setup().get();
        // Gives the playback screen time to build its pager and time line before they are read.
        idle(1000);
        assertEquals(2, ((ViewPager) playback.findViewById(R.id.viewpager)).getAdapter().getCount());
        TimeLineView timeLine = playback.findViewById(R.id.time_line_view);
        // The time line keeps its device in a private field, so reflection is the only way to
        // check it; "D2" is the id seeded for Yard.
        assertEquals("D2", ReflectionHelpers.getField(timeLine, "deviceId"));
    }

    @Test
    public void answeringACallOpensTheDevicesLiveView() throws Exception {
        // The server must know the device's serial under this account before sign-in, or the later
        // alert for JD0002 would not be delivered as a call for Yard.
        server.putDevice(ACCOUNT, "JD0002", "hank");
        start();
        // The service the app started during sign-in is taken from the shadow application and run
        // by hand, since Robolectric does not run started services on its own.
        Robolectric.buildService(MyService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        await(() -> SocketUtil.isConnect);
        // Connecting and signing in are separate flags; waiting only for the connection would race
        // the delayed login.
        idle(1000); // the login goes out 200 ms after the socket opens
        await(() -> SocketUtil.isLogin);
        // Set before the alert arrives, because the branch between an in-app screen and a
        // notification is taken when the alert is handled.
        MyApp.isForeground = false; // the app in the background: the call comes as a notification
        NotificationManager nm = (NotificationManager) MyApp.myApp.getSystemService(Context.NOTIFICATION_SERVICE);
        server.deviceAlert("JD0002", "touchcall");
        await(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        // The call screen is reached through the notification's pending intent, so the saved
        // intent is exactly what a user tapping the notification would launch.
        Intent call = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(VoiceCallActivity.class.getName(), call.getComponent().getClassName());

        // Answering is expected to start the live view for the calling device, carried in the
        // CIDINFO extra, and to close the call screen.
        VoiceCallActivity answer = Robolectric.buildActivity(VoiceCallActivity.class, call).setup().get();
        assertEquals("Yard is calling you", ((TextView) answer.findViewById(R.id.tv_call_content)).getText().toString());
        answer.findViewById(R.id.btn_answer).performClick();
        Intent live = next();
        assertEquals(HiseexPlayerVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D2", ((Device) live.getSerializableExtra("CIDINFO")).getDeviceId());
        assertTrue(answer.isFinishing());

        // A second call screen is built from the same intent to test hanging up on its own; the
        // test then expects next() to return null, meaning no screen was started.
        VoiceCallActivity hangUp = Robolectric.buildActivity(VoiceCallActivity.class, call).setup().get();
        hangUp.findViewById(R.id.btn_hang_up).performClick();
        assertTrue(hangUp.isFinishing());
        assertNull(next());
    }

    /**
     * Each web screen puts its WebView as the first child of the container frame, so getChildAt(0)
     * is expected to be the WebView itself.
     */
    private static WebView web(WebViewActivity page) {
        return (WebView) ((FrameLayout) page.findViewById(R.id.fl_webview_container)).getChildAt(0);
    }

    /** The page at pageUrl calls the bridge; returns the JSON it got back as huiyun.success(id, 'json'). */
    private static String prompt(WebViewActivity page, String pageUrl, String message) {
        // Feeds the bridge URL to the page's chrome client as a prompt, as page script would, then
        // drains the main looper so the reply is evaluated before it is read.
        shadowOf(web(page)).getWebChromeClient().onJsPrompt(web(page), pageUrl, message, "", null);
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web(page)).getLastEvaluatedJavascript();
        // Keeps the text between the first ", '" and the last three characters. For
        // huiyun.success(1, 'AB'); the start index is 3 + 3 = 6 and the end is 24 - 3 = 21, which
        // gives AB; a reply without ", '" would make the substring throw.
        return js.substring(js.indexOf(", '") + 3, js.length() - 3);
    }

    /**
     * Pairs each device name with the value under key, such as "Porch 8986001". The size check
     * makes a duplicate pair fail instead of being folded away by the set.
     */
    private static Set<String> names(JSONArray devices, String key) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < devices.size(); i++) {
            names.add(devices.getJSONObject(i).getString("deviceName") + " " + devices.getJSONObject(i).getString(key));
        }
        assertEquals(devices.size(), names.size());
        return names;
    }

    @Test
    public void bannersOpenTheDevicePagesWithTheListAndACardsPageOrdersForItsDevice() throws Exception {
        // The banner order matters: the test expects the first entry (type 3) to open the
        // data-card screen and the second (type 1) to open the cloud screen.
        server.put("banner", "1", Map.of("image", List.of(Map.of("type", 3, "img", "http://img.example/4g.png"),
                Map.of("type", 1, "img", "http://img.example/cloud.png"))));
        start();
        // Refreshing before the SIM reports arrive would leave the card list empty.
        idle(6000); // online devices report their SIM cards 5 s after the list
        ((SmartRefreshLayout) main.findViewById(R.id.srf_content)).autoRefresh();
        RecyclerView list = main.findViewById(R.id.video_list);
        // Polls until the first row's view type becomes 4; from then on the first child holds the
        // banner view.
        await(() -> list.getAdapter().getItemViewType(0) == 4);
        idle(100);
        ViewGroup banner = list.getChildAt(0).findViewById(R.id.xb_banner);

        banner.getChildAt(0).performClick();
        Intent intent = next();
        assertEquals(FourDeviceActivity.class.getName(), intent.getComponent().getClassName());
        FourDeviceActivity four = Robolectric.buildActivity(FourDeviceActivity.class, intent).setup().get();
        String fourUrl = shadowOf(web(four)).getLastLoadedUrl();
        // The page URL is built from the current language, so the assertion formats the same
        // template instead of hard-coding a locale.
        assertEquals(String.format(Constant.UrL.FOUR_CHARGE, ZJUtil.getCurLanguage()), fourUrl);
        assertEquals("Data card", ((TextView) four.findViewById(R.id.common_title)).getText().toString());
        // Card entries come back wrapped in an object under "data", while the cloud page's device
        // list later comes back as a bare array, hence parseObject here and parseArray there.
        JSONArray sims = JSON.parseObject(prompt(four, fourUrl, "https://jsbridge/10000/get4GDeviceListInfo?{}")).getJSONArray("data");
        assertEquals(Set.of("Porch 8986001", "Yard 8986002"), names(sims, "phoneNo"));
        // The prompt claims to come from Porch's flow-detail page, and the screen is expected to
        // load the card's page for that iccid next.
        prompt(four, String.format(Constant.UrL.FOUR_DETAIl, 1, "8986001", "Porch"), "https://jsbridge/10004/toFlowDetails?{}");
        assertEquals(String.format(Constant.XS_URL, "8986001"), shadowOf(web(four)).getLastLoadedUrl());
        // buying on the chosen card's page orders for that card's device
        shadowOf(web(four)).getWebChromeClient().onConsoleMessage(new ConsoleMessage("https://jsbridge/HK/buyTrafficComboByPkgId?"
                + "{\"payType\":\"alipay\",\"params\":{\"pkgId\":\"P30\",\"iccid\":\"8986001\"}}", "", 1, ConsoleMessage.MessageLevel.LOG));
        // The order is sent on a background path, so the test waits for it rather than checking at
        // once.
        await(() -> server.received("/api/cloudflow/pay/alipay").size() == 1);
        // The order must carry the encrypted result derived from XS0001, Porch's serial, showing
        // the order went to the device owning card 8986001 and not to another 4G device.
        assertEquals(OssUtil.getAesString("XS0001", BeanUtil.getNewPwd("XS0001")),
                server.received("/api/cloudflow/pay/alipay").get(0).json().getString("aesResult"));

        // Leaves a second before the next banner tap so the first order's work has finished.
        idle(1000);
        banner.getChildAt(1).performClick();
        intent = next();
        assertEquals(CloudDeviceActivity.class.getName(), intent.getComponent().getClassName());
        CloudDeviceActivity cloud = Robolectric.buildActivity(CloudDeviceActivity.class, intent).setup().get();
        String cloudUrl = shadowOf(web(cloud)).getLastLoadedUrl();
        assertEquals(String.format(Constant.UrL.CLOUD_STRING, ZJUtil.getCurLanguage()), cloudUrl);
        assertEquals("Cloud service", ((TextView) cloud.findViewById(R.id.common_title)).getText().toString());
        JSONArray devices = JSON.parseArray(prompt(cloud, cloudUrl, "https://jsbridge/10002/getDeviceList?{}"));
        // Hall appears here even though it has no card, because this page lists every device by
        // its licence.
        assertEquals(Set.of("Porch XS0001", "Yard JD0002", "Hall LS0003"), names(devices, "license"));
    }
}
