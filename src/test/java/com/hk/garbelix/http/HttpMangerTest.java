/*
 * Drives HttpUtil, HttpManger and TaskExcutor against the in-process server from CloudTestBase,
 * checking both the replies and what the server recorded. Every request reports through the one
 * shared listener, which stores the reply key and data and raises done. awaitReply waits for done
 * and lowers it again, so each request must be awaited before the next is sent. Covers order
 * creation and payment confirmation, banner and cloud-service lookups, a SIM lookup, log upload
 * and fetching OSS credentials.
 */
package com.hk.garbelix.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.bean.GoogleBean;
import com.hk.garbelix.bean.SuborderReqBean;
import com.hk.garbelix.bean.oss.OSSSTSBean;
import com.hk.garbelix.config.TaskExcutor;
import com.hk.garbelix.util.APPConfig;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.OssUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpMangerTest extends CloudTestBase {
    private String key;
    private JSONObject reply;
    /**
     * These fields are set on the callback thread and polled by await; error stays true once set
     * because nothing here resets it, and key and reply keep their last values after an onError.
     */
    private boolean done, error;

    private final IHttpCallListener listener = new IHttpCallListener() {
        @Override
        public void onSuccess(String k, JSONObject data) {
            key = k;
            reply = data;
            done = true;
        }

        @Override
        public void onError() {
            error = true;
            done = true;
        }
    };

    /**
     * Lowering done after each wait lets the next request's callback be told apart from the
     * previous one.
     */
    private void awaitReply() throws InterruptedException {
        await(() -> done);
        done = false;
    }

    @Test
    public void ordersAreCreatedAndReportedPaid() throws Exception {
        HttpUtil.payInfo(new SuborderReqBean("did1", "uid1", "poid1", null, null, "1", "google", null), listener);
        awaitReply();
        // The new order number comes back under the "date" key, not "data"; the server's own
        // record of that order must show the poid that was sent.
        String orderno = reply.getJSONObject("date").getString("orderno");
        assertEquals("poid1", server.order(orderno).getJSONObject("request").getString("poid"));

        // Reporting the purchase for the issued order number makes the server mark that order
        // paid.
        HttpUtil.payInvalid(new GoogleBean(orderno, "google", new GoogleBean.PayedId()), listener);
        awaitReply();
        assertEquals("paid", server.order(orderno).getString("status"));

        // An order number the server never issued makes the call end in onError.
        HttpUtil.payInvalid(new GoogleBean("no-such-order", "google", new GoogleBean.PayedId()), listener);
        awaitReply();
        assertTrue(error);
    }

    @Test
    public void cloudApiAnswersFromItsRecords() throws Exception {
        JSONArray images = JSONArray.parseArray("[{\"url\":\"http://cdn/b1.png\"}]");
        server.put("banner", "1", JSONObject.parseObject("{\"image\":" + images + "}"));
        // The request is signed for banner id 1 and answered from the record stored under
        // "banner"/"1"; the reply carries the key REQ_BANNER_DATA.
        new HttpManger(listener).getBannberData(OssUtil.getBannerSign(1), 1);
        awaitReply();
        assertEquals("REQ_BANNER_DATA", key);
        assertEquals("http://cdn/b1.png", reply.getJSONObject("data").getJSONArray("image").getJSONObject(0).getString("url"));

        // No record exists for id 2, so this request ends in onError.
        new HttpManger(listener).getBannberData(OssUtil.getBannerSign(2), 2);
        awaitReply();
        assertTrue(error);

        ZJViewerSdk.getInstance().addGroup("g1", "u1", "nick");
        ZJViewerSdk.getInstance().addDevice("g1", "D1", "LIC1", "Front door", DeviceTypeEnum.CAMERA);
        // The record is keyed by license LIC1, while getBuyCharage is given a bean built from
        // device id D1, so the lookup goes by the license the SDK holds for D1.
        server.put("cloud_service", "LIC1", JSONObject.parseObject("{\"status\":1,\"serviceEnd\":4102444800,\"packageDay\":7}"));
        new HttpManger(listener).getBuyCharage(BeanUtil.getCloudBean("D1"));
        awaitReply();
        assertEquals(7, reply.getJSONObject("data").getIntValue("packageDay"));
    }

    @Test
    public void lookupsByQueryAndHttpsAndLogUpload() throws Exception {
        server.put("sim_card", "8986001", JSONObject.parseObject("{\"platCard\":\"tc\",\"result\":{\"expire_date\":\"2099-01-01\"}}"));
        new HttpManger(listener).getPackegeList("8986001");
        awaitReply();
        // The SIM record arrives as a JSON string under "data", so it has to be parsed a second
        // time.
        assertEquals("tc", JSONObject.parseObject(reply.getString("data")).getString("platCard"));

        new HttpManger(listener).uploadLog("device log");
        awaitReply();
        // A successful log upload returns no data, so reply is null.
        assertNull(reply);
        // The server received the log Base64-encoded; decoding with flag 0 (Base64.DEFAULT) gives
        // back the original text.
        assertEquals("device log", new String(android.util.Base64.decode(server.received("/logapp/device/receive").get(0).body, 0)));
    }

    @Test
    public void taskExcutorStoresOssCredentialsAndReportsLogs() throws Exception {
        // Clearing the stored credentials first means the await below can only pass once
        // getOSSData has stored fresh ones.
        APPConfig.INSTANCE.setMOSSSTSBean(null);
        TaskExcutor.INSTANCE.getOSSData();
        await(() -> APPConfig.INSTANCE.getMOSSSTSBean() != null);
        OSSSTSBean bean = APPConfig.INSTANCE.getMOSSSTSBean();
        // Each stored field must equal the matching field of the first credentials the server
        // issued.
        JSONObject issued = server.issuedSts().get(0);
        assertEquals(issued.getString("accessKeyId"), bean.getAccessKeyId());
        assertEquals(issued.getString("accessKey"), bean.getAccessKey());
        assertEquals(issued.getString("securityToken"), bean.getSecurityToken());

        // The uploaded log's path reaches the server as log_url, with a sign field beside it.
        TaskExcutor.INSTANCE.getOSSStSUpdateData("LIC1", "logs/LIC1.log");
        await(() -> !server.received("/api/user/app/app_log").isEmpty());
        JSONObject body = server.received("/api/user/app/app_log").get(0).json();
        assertEquals("logs/LIC1.log", body.getString("log_url"));
        assertNotNull(body.getString("sign"));
    }
}
