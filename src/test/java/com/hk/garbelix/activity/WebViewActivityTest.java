/*
 * Exercises WebViewActivity under Robolectric. setUp signs a user into the viewer SDK, registers
 * an online camera with one active cloud package and an offline one, and fills DeviceListManager's
 * server list; the intents carry a device from that list as CIDINFO. Each test starts the activity
 * from an intent, takes the WebView out of its container, and plays the page's side through the
 * captured WebChromeClient. prompt feeds bridge calls as jsbridge URLs to onJsPrompt and reads the
 * huiyun.success reply, while console feeds the same kind of URL to onConsoleMessage. Calls that
 * reach the cloud are checked by the requests the server records.
 */
package com.hk.garbelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.DeviceStatuBean;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DeviceListManager;
import com.hk.garbelix.util.OssUtil;
import com.hk.garbelix.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends CloudTestBase {
    private WebViewActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        // The login info the bridge answers comes from this signed-in SDK user.
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.signIn("u1", "Ann", "13800000000", "");
        sdk.addGroup("g1", "u1", "Ann");
        // d1 gets one in-effect charge package with package id 5, which the device JSON must carry
        // through.
        sdk.addDevice("g1", "d1", "XS0001", "Porch", DeviceTypeEnum.CAMERA).packages
                .add(new ChargePackageBean(5, 11, ChargeStatusEnum.IN_EFFECT, "2024-01-01 00:00:00", "2024-01-04 00:00:00", 1L, 2L));
        // d2 is offline; the bridge device lists are expected to contain only d1.
        sdk.addDevice("g1", "d2", "JD0002", "Yard", DeviceTypeEnum.CAMERA).setStatus(DeviceStatusEnum.OFFLINE);
        PreferenceUtil.setLoginAccount(MyApp.myApp, "ann@example.com");
        // Loads the server device list and runs the main looper so the list is filled before any
        // test looks a device up.
        DeviceListManager.getInstance().getDeviceList();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds a device in the loaded server list by id; a missing id fails the test with the id as
     * the message.
     */
    private Device device(String id) {
        for (Device d : DeviceListManager.getInstance().getServerList()) {
            if (id.equals(d.getDeviceId())) return d;
        }
        throw new AssertionError(id);
    }

    /** As HomeFragment opens a device's cloud page. */
    private Intent cloudPage() {
        return new Intent(MyApp.myApp, WebViewActivity.class).putExtra("web_url", Constant.BASEURL + "/careProcloud/#/cloudService?did=d1")
                .putExtra("page_title", "Cloud service").putExtra("CIDINFO", device("d1"));
    }

    private void start(Intent intent) {
        // The WebView is taken as the first child of the activity's container frame, so every
        // helper relies on the activity adding it there.
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = (WebView) ((FrameLayout) activity.findViewById(R.id.fl_webview_container)).getChildAt(0);
    }

    private ShadowWebView web() {
        return shadowOf(webView);
    }

    /** The page calls the bridge; returns what was evaluated as huiyun.success(id, 'json'). */
    private String prompt(String pageUrl, String message) {
        // The message follows the jsbridge URL form: call id, then method, then JSON arguments
        // after the question mark. The looper is run so posted answers are evaluated before the
        // last script is read.
        web().getWebChromeClient().onJsPrompt(webView, pageUrl, message, "", null);
        shadowOf(Looper.getMainLooper()).idle();
        return web().getLastEvaluatedJavascript();
    }

    /**
     * Checks that the reply wraps the given id, then strips the head and the three-character tail,
     * leaving only the JSON text between the quotes.
     */
    private static String reply(String js, String id) {
        String head = "javascript:huiyun.success(" + id + ", '";
        assertTrue(js, js.startsWith(head) && js.endsWith("');"));
        return js.substring(head.length(), js.length() - 3);
    }

    /**
     * Sends a message through the console channel, which the order and flow-payment calls use
     * instead of prompts.
     */
    private void console(String message) {
        web().getWebChromeClient().onConsoleMessage(new ConsoleMessage(message, "", 1, ConsoleMessage.MessageLevel.LOG));
    }

    @Test
    public void loadsThePageWithTitleCookieAndCacheAndBackWalksHistory() {
        String url = Constant.UrL.CONTACK_US;
        CookieSyncManager.createInstance(MyApp.myApp); // on a device, creating a WebView allows getInstance()
        start(new Intent(MyApp.myApp, WebViewActivity.class).putExtra("load_from_cache", true)
                .putExtra("web_url", url).putExtra("page_title", "Contact us").putExtra("session_str", "sid=abc"));

        // The page must load the given URL, show the title extra, set the session cookie for the
        // URL's host, and use cache-first mode because load_from_cache is true.
        assertEquals(url, web().getLastLoadedUrl());
        assertEquals("Contact us", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        assertTrue(CookieManager.getInstance().getCookie(Uri.parse(url).getHost()).contains("sid=abc"));
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.getSettings().getCacheMode());

        // With two history entries the first back press goes back one page and keeps the title;
        // with one entry left, the second press finishes the activity.
        web().pushEntryToHistory(url);
        web().pushEntryToHistory("http://outer.camsvc.example/wap/next.html");
        activity.onBackPressed();
        assertEquals(1, web().getGoBackInvocations());
        assertEquals(url, webView.copyBackForwardList().getCurrentItem().getUrl());
        assertEquals("Contact us", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChargePageDismissesTheLoadingDialogAfterTwoSeconds() {
        start(new Intent(MyApp.myApp, WebViewActivity.class)
                .putExtra("web_url", String.format(Constant.UrL.FOUR_CHARGE, ZJUtil.getCurLanguage())).putExtra("CIDINFO", device("d1")));
        // The dialog is shown by hand, then two seconds of looper time are run; the charge page is
        // expected to have queued a dismissal within that time.
        activity.mProgressDialog.showDialog("loading");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.mProgressDialog.isShowing());
    }

    @Test
    public void bridgeAnswersLoginInfoDevicesAndPrices() {
        start(cloudPage());
        String page = web().getLastLoadedUrl();

        // Login info is parsed from the reply to call 10001 and must carry the SDK user's uid and
        // name.
        JSONObject login = JSON.parseObject(reply(prompt(page, "https://jsbridge/10001/getUserLoginInfo?{}"), "10001"));
        assertEquals("u1", login.getString("uid"));
        assertEquals("Ann", login.getString("name"));

        // Both methods answer the same one-element array for d1, including its license and the
        // package id 5 set in setUp.
        for (String method : new String[]{"getDeviceList", "getCurrentDeviceInfo"}) {
            JSONArray devices = JSON.parseArray(reply(prompt(page, "https://jsbridge/10002/" + method + "?{}"), "10002"));
            assertEquals(1, devices.size());
            assertEquals("Porch", devices.getJSONObject(0).getString("deviceName"));
            assertEquals("XS0001", devices.getJSONObject(0).getString("license"));
            assertEquals(5, devices.getJSONObject(0).getJSONArray("packages").getJSONObject(0).getIntValue("packageId"));
        }

        // The price query is expected to echo the request JSON unchanged in the reply.
        String prices = "[{\"did\":\"d1\",\"poid\":\"11\",\"platform\":\"google\",\"google_key\":\"cloud_30\"}]";
        assertEquals(prices, reply(prompt(page, "https://jsbridge/10003/obtainAppStorePrice?" + prices), "10003"));
    }

    @Test
    public void simListLeadsToTheOperatorPortalAndPagesSkip() {
        // Three SIM status entries: d1 online, d2 offline, and d3 with an empty card number.
        ArrayList<DeviceStatuBean> list = new ArrayList<>();
        list.add(new DeviceStatuBean("d1", DeviceStatusEnum.ONLINE.intValue(), 0, "u1", "", "8986001"));
        list.add(new DeviceStatuBean("d2", DeviceStatusEnum.OFFLINE.intValue(), 0, "u1", "", "8986002"));
        list.add(new DeviceStatuBean("d3", DeviceStatusEnum.ONLINE.intValue(), 0, "u1", "", ""));
        start(new Intent(MyApp.myApp, WebViewActivity.class).putExtra("web_url", Constant.BASEURL + "/4G/list.html")
                .putParcelableArrayListExtra(Constant.DEVICE_LIST_DATA, list));

        // Only entries with a card number come back, in order, so the list has two; device names
        // come from the device list, and isOnline is 1 for the online entry and 0 for the offline
        // one.
        JSONObject sims = JSON.parseObject(reply(prompt(web().getLastLoadedUrl(), "https://jsbridge/10000/get4GDeviceListInfo?{}"), "10000"));
        JSONArray data = sims.getJSONArray("data");
        assertEquals(2, data.size());
        assertEquals("8986001", data.getJSONObject(0).getString("phoneNo"));
        assertEquals("Porch", data.getJSONObject(0).getString("deviceName"));
        assertEquals(1, data.getJSONObject(0).getIntValue("isOnline"));
        assertEquals(0, data.getJSONObject(1).getIntValue("isOnline"));

        // toFlowDetails opens a portal chosen from the detail page's card number: the 8986002 page
        // loads HBYX_URL and the 8986001 page loads XS_URL, each formatted with that number.
        String detail = String.format(Constant.UrL.FOUR_DETAIl, 1, "8986002", "Yard");
        prompt(detail, "https://jsbridge/10004/toFlowDetails?{}");
        assertEquals(String.format(Constant.HBYX_URL, "8986002"), web().getLastLoadedUrl());
        prompt(String.format(Constant.UrL.FOUR_DETAIl, 1, "8986001", "Porch"), "https://jsbridge/10004/toFlowDetails?{}");
        assertEquals(String.format(Constant.XS_URL, "8986001"), web().getLastLoadedUrl());

        // skipToOhterPages loads a file URL from its JSON, but a javascript URL is not loaded, so
        // the last loaded URL stays the file page.
        prompt(detail, "https://jsbridge/999999/skipToOhterPages?{\"url\":\"file:///android_asset/user.html\"}");
        assertEquals("file:///android_asset/user.html", web().getLastLoadedUrl());
        prompt(detail, "https://jsbridge/999999/skipToOhterPages?{\"url\":\"javascript:alert(1)\"}");
        assertEquals("file:///android_asset/user.html", web().getLastLoadedUrl());
    }

    @Test
    public void webPayOpensTheReturnedPayPage() throws Exception {
        start(cloudPage());
        // Web payment is requested through call 10007 with d1, package 12 and paypal.
        prompt(web().getLastLoadedUrl(), "https://jsbridge/10007/buyCloudServiceWebscr?{\"did\":\"d1\",\"poid\":\"12\",\"platform\":\"paypal\"}");
        String confirm = activity.getString(R.string.CREAT_ORDER);
        // Waits for the order-confirmation dialog; its positive button is then pressed and the
        // looper run so the pay page loads.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && confirm.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded page carries the order number the server issued, and the stored order records
        // the platform that was sent.
        assertEquals("http://outer.camsvc.example/order/pay?orderno=HK00000001", web().getLastLoadedUrl());
        assertEquals("paypal", server.order("HK00000001").getJSONObject("request").getString("platform"));
    }

    @Test
    public void aFilePickedForTheUploadFieldReachesThePage() {
        start(cloudPage());
        // One-element holder so the lambda can record what the callback receives.
        Uri[][] delivered = new Uri[1][];
        // The params' createIntent supplies the intent the activity is expected to start for a
        // result when a file is requested.
        web().getWebChromeClient().onShowFileChooser(webView, uris -> delivered[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        });
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Returning the picked URI as the result's data must hand it to the callback as the first
        // element.
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, delivered[0][0]);
    }

    @Test
    public void hankOrdersAreSentSignedWithTheDeviceLicence() throws Exception {
        start(cloudPage());
        // The expected aesResult is derived from d1's license, keyed with BeanUtil.getNewPwd of
        // the same license.
        String aes = OssUtil.getAesString("XS0001", BeanUtil.getNewPwd("XS0001"));

        // An intercepted create-order message is expected to post the SKU, the logged-in account,
        // a sign and the derived aesResult to the app-pay endpoint.
        console(WebViewActivity.INTERCEPT_CREATE_ORDER + "?{\"sku_id\":\"云存储7\",\"paid_type\":1}");
        await(() -> server.received("/api/cloudpay/pay/wechatAppay").size() == 1);
        JSONObject sent = server.received("/api/cloudpay/pay/wechatAppay").get(0).json();
        assertEquals("云存储7", sent.getString("sku_id"));
        assertEquals("ann@example.com", sent.getString("app_user_id"));
        assertEquals(aes, sent.getString("aesResult"));
        assertNotNull(sent.getString("sign"));
        // After the order is posted, the activity is expected to show the install-prompt toast.
        await(() -> activity.getString(R.string.INSTALL_WeChat).equals(ShadowToast.getTextOfLatestToast()));

        // The flow-package payment through the HK bridge path is expected to post the same
        // aesResult.
        console("https://jsbridge/HK/buyTrafficComboByPkgId?{\"payType\":\"weichat\",\"params\":{}}");
        await(() -> server.received("/api/cloudflow/pay/wxpay").size() == 1);
        assertEquals(aes, server.received("/api/cloudflow/pay/wxpay").get(0).json().getString("aesResult"));
    }
}
