/*
 * Tests web-page purchases, the cloud tab's links and a live alarm dialog, all from a web screen
 * or from MainActivity. start runs before each test and signs one account in with a single device,
 * so D1 is the only device any page can name. openCloudPage builds the device's web screen and
 * stores its WebView in webView. prompt and console then feed bridge calls to that WebView, so one
 * of them must run first. Orders on the server are numbered HK00000001 upward in creation order,
 * which the assertions rely on.
 */
package com.hk.garbelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.util.MyService;
import com.hk.garbelix.util.SocketUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Paying on the device's cloud page, the cloud tab's links and an alarm while the app is open, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class PayAndAlarmTest extends CloudTestBase {
    private static final String ACCOUNT = "13800000000";
    /**
     * Set by openCloudPage or by the cloud-tab test, and read by prompt and console.
     */
    private WebView webView;

    @Before
    public void start() {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount(ACCOUNT, "secret1", "u1", "Ann");
        for (WEBUrlTypeEnum page : WEBUrlTypeEnum.values()) sdk.setWebPageUrl(page, "https://h5.example/" + page + "?id=%s");
        sdk.addGroup("G1", "u1", "Ann");
        sdk.addDevice("G1", "D1", "JD0001", "Front door", DeviceTypeEnum.CAMERA);
        open(ACCOUNT, "secret1");
    }

    /** The cloud button on Front door's row opens its cloud page. */
    private String openCloudPage() {
        RecyclerView list = main.findViewById(R.id.video_list);
        list.getChildAt(0).findViewById(R.id.ll_service).performClick();
        // Gives the click time to lead to a started screen before next() is read.
        idle(600);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next()).setup().get();
        webView = (WebView) ((FrameLayout) web.findViewById(R.id.fl_webview_container)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private void prompt(String page, String message) {
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, page, message, "", null);
        idle(100);
    }

    private void console(String message) {
        shadowOf(webView).getWebChromeClient().onConsoleMessage(new ConsoleMessage(message, "", 1, ConsoleMessage.MessageLevel.LOG));
    }

    /**
     * Counts every dialog shown so far whose message equals the pay-failed string. The number
     * grows once per finished purchase attempt that found no purchase, so it measures how many
     * billing flows ran.
     */
    private long payFailedDialogs() {
        String failed = main.getString(R.string.PAY_FAILD);
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_notify_msg) != null
                && failed.contentEquals(((TextView) d.findViewById(R.id.tv_notify_msg)).getText())).count();
    }

    private void awaitToast(int text) throws InterruptedException {
        // Compares with the latest toast only, so a later toast hides an earlier one.
        await(() -> main.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payAgainLaunchesOneFlowForTheOrdersProduct() throws Exception {
        String page = openCloudPage();
        // The pay request names the 90-day product cloud_90. The price query bundles it with a
        // second key to check that only a pay call starts a flow.
        String pay = "{\"did\":\"D1\",\"poid\":\"11\",\"platform\":\"google\",\"google_key\":\"cloud_90\"}";
        prompt(page, "https://jsbridge/10003/obtainAppStorePrice?[{\"google_key\":\"cloud_30\"}," + pay + "]");
        prompt(page, "https://jsbridge/10006/buyCloudServiceByMoney?" + pay);
        // No purchase has been set yet, so the billing flow ends in a pay-failed dialog while the
        // order stays unpaid.
        await(() -> payFailedDialogs() == 1);
        String orderno = "HK00000001";
        assertEquals("u1", server.order(orderno).getJSONObject("request").getString("uid"));
        assertEquals("unpaid", server.order(orderno).getString("status"));

        // the order list pays the unpaid order again: one flow, for its product
        prompt(page, "https://jsbridge/10008/buyCloudServiceByOrderNo?{\"orderno\":\"" + orderno + "\",\"google_key\":\"cloud_90\"}");
        // Paying the order again must send a repay request for the signed-in user and run one more
        // flow.
        await(() -> server.received("/order/repayorder").size() == 1 && payFailedDialogs() == 2);
        assertEquals("u1", server.received("/order/repayorder").get(0).json().getString("uid"));
        // After a further second the count is still 2, so a single repay started only one flow.
        idle(1000);
        assertEquals(2, payFailedDialogs());

        BillingClient.setPurchase(new Purchase("{\"productId\":\"cloud_90\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok1\"}", "sig"));
        // With a purchase now set, the retry button on the latest pay-failed dialog completes the
        // flow. The paid order is reported with the store's order id.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await(() -> "paid".equals(server.order(orderno).getString("status")));
        assertTrue(server.received("/order/paidorder").get(0).body.contains("GPA.1"));

        // The price query carries the same pay object, yet it must not start a purchase; the
        // failure count stays at 2.
        prompt(page, "https://jsbridge/10003/obtainAppStorePrice?[" + pay + "]"); // a later price query buys nothing
        idle(1000);
        assertEquals(2, payFailedDialogs());
    }

    @Test
    public void alipayOrdersReachAlipayAndTheFourGOrderCarriesItsPackage() throws Exception {
        openCloudPage();
        // Without a preset pay result this first order ends with the user-cancel toast, but it is
        // still created with the page's sku.
        console(WebViewActivity.INTERCEPT_CREATE_ORDER + "?{\"sku_id\":\"sku7\",\"paid_type\":2}");
        awaitToast(R.string.PAY_USER_CANCEL);
        assertEquals("sku7", server.order("HK00000001").getJSONObject("request").getString("sku_id"));

        // The result set here is taken by the next pay task, so the 4G order is created as
        // HK00000002 and ends in success.
        PayTask.setResult("app_id=cloud-stand-in&biz_content=HK00000002", "9000");
        console("https://jsbridge/HK/buyTrafficComboByPkgId?{\"payType\":\"alipay\",\"params\":{\"pkgId\":\"P30\",\"iccid\":\"8986001\"}}");
        awaitToast(R.string.PAY_SUC);
        // The 4G order must keep the package and card from the page's params.
        JSONObject fourG = server.order("HK00000002").getJSONObject("request");
        assertEquals("P30", fourG.getString("pkgId"));
        assertEquals("8986001", fourG.getString("iccid"));
        await(() -> server.received("/order/paidorder").size() == 1);
        // The paid report must name the pay platform used.
        assertTrue(server.received("/order/paidorder").get(0).body.contains("\"platform\":\"alipay\""));
    }

    @Test
    public void alarmWhileOpenIsShownAndViewOpensTheLiveView() throws Exception {
        // The service the app started at sign-in is taken from the shadow application and run by
        // hand.
        Robolectric.buildService(MyService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        await(() -> SocketUtil.isConnect);
        idle(300); // MainActivity signs the socket in 200 ms after it opens
        await(() -> SocketUtil.isLogin);
        // The alert reaches the app nested as a JSON string in the msg field of a transfer
        // message. The sn is given twice, and JD0001 maps back to Front door.
        server.push(ACCOUNT, "dev_app_transfer", Map.of("sn", "JD0001",
                "msg", "{\"cmd\":\"dev_alert_events_report\",\"sn\":\"JD0001\",\"event\":\"move\"}"));
        // Because the app is open, the alert is expected as an in-app dialog, not as a
        // notification.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alarm = ShadowDialog.getLatestDialog();
        assertEquals("Front door detected an alarm", ((TextView) alarm.findViewById(R.id.tv_notify_msg)).getText().toString());
        assertEquals("View", ((TextView) alarm.findViewById(R.id.confirm)).getText().toString());
        alarm.findViewById(R.id.confirm).performClick();
        Intent live = next();
        assertEquals(HiseexPlayerVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D1", ((Device) live.getSerializableExtra("CIDINFO")).getDeviceId());
    }

    @Test
    public void cloudTabLinkOpensInWebViewActivity() throws Exception {
        // Opens the cloud tab, whose fragment view is itself a WebView, as the cast below assumes.
        main.findViewById(R.id.tab_rb_3).performClick();
        idle(600);
        WebView tab = (WebView) main.getSupportFragmentManager().findFragmentByTag("oss").getView();
        String link = "https://h5.example/careProcloud/#/package?poid=11";
        // The tab's client must take the link itself, returning true. It opens the link in a new
        // web screen with the URL extra and the account's only device.
        assertTrue(shadowOf(tab).getWebViewClient().shouldOverrideUrlLoading(tab, link));
        Intent opened = next();
        assertEquals(link, opened.getStringExtra(WebViewActivity.URL));
        assertEquals("D1", ((Device) opened.getSerializableExtra("CIDINFO")).getDeviceId());
        // The started intent is replayed so the new screen loads the same link. The bridge there
        // answers a login-info request with the signed-in user's uid.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        webView = (WebView) ((FrameLayout) web.findViewById(R.id.fl_webview_container)).getChildAt(0);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        prompt(link, "https://jsbridge/10001/getUserLoginInfo?{}");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"uid\":\"u1\""));
    }
}
