/*
 * Opens the cloud-service web page in the current language under the cloud-service title.
 */
package com.hk.garbelix.activity;

import android.os.Bundle;

import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.R;
import com.hk.garbelix.util.Constant;

/**
 * The cloud page (as the cloud tab opens it), where the page picks a device for a cloud package;
 * Constant.DEVICE_LIST_DATA is handed on.
 */
public class CloudDeviceActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // URL and title are written into the intent before super.onCreate, so they are in place
        // when WebViewActivity's onCreate runs.
        getIntent().putExtra(URL, String.format(Constant.UrL.CLOUD_STRING, ZJUtil.getCurLanguage()))
                .putExtra(TITLE, getString(R.string.CLOUD_SERVICE_OLD));
        super.onCreate(savedInstanceState);
    }
}
