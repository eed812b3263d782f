/*
 * Checks the page URLs that HankPlatformURL builds from the signed-in account, the device and its
 * SIM: the 4G card-package page, the cloud order page, a customer-service chat link and a SIM page
 * on a fixed host. The login account saved with PreferenceUtil is the value URL-encoded as
 * USER_ID. The SDK must know d1 so that its license LIC1 can feed the encrypted aesResult.
 */
package com.hk.garbelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.network.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HankPlatformURLTest {

    @Test
    public void buildsPageUrls() {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.signIn("u1", "13812345678", "13812345678", "");
        sdk.addGroup("g1", "u1", "Ann");
        sdk.addDevice("g1", "d1", "LIC1", "Porch", DeviceTypeEnum.CAMERA);
        PreferenceUtil.setLoginAccount(MyApp.myApp, "ann@example.com");
        Device device = new Device();
        device.setDeviceId("d1");
        device.setDeviceName("Porch");
        device.setSimCardInfo("8986001");
        HankPlatformURL url = HankPlatformURL.INSTANCE;

        // aesResult is the license encrypted with the password BeanUtil derives for it, then
        // URL-encoded.
        assertEquals(ApiService.Companion.getSERVICE_H5_URL() + "#/cardPackage?ICC_ID=8986001&NAME=Porch&USER_ID=ann%40example.com&aesResult="
                + Uri.encode(OssUtil.getAesString("LIC1", BeanUtil.getNewPwd("LIC1"))), url.getFourCompleteURL(device));
        assertTrue(url.getCloudOrderUrl().endsWith("#/order?COMPANY_ID=COMPANY_ID_PLACEHOLDER&APP_ID=APP_ID_PLACEHOLDER&USER_ID=ann%40example.com&language="
                + ZJUtil.getCurLanguage()));
        // Start and end are in seconds and are shown through DateUtil in milliseconds; the account
        // is the signed-in phone number with its middle four digits masked, and deviceName carries
        // the license.
        long start = 1_700_000_000L;
        String chat = url.getCloudCustomServiceUrl("LIC1", "8986001", start, start + 86400, true);
        assertTrue(chat, chat.contains("language=ZHCN&customField=" + Uri.encode("{\"account\":\"138****5678\",\"deviceName\":\"LIC1\",\"simInfo\":\"8986001\",\"timePeriod\":\""
                + DateUtil.stampToDate(start * 1000) + "--" + DateUtil.stampToDate((start + 86400) * 1000) + "\"}")));
        assertEquals("http://safety.uvrm2m.com/great/index.html?iccid=8986001", url.getTianChen4GURl("8986001"));
    }
}
