/*
 * Opens the 4G data top-up web page in the current language under the flow-card title.
 */
package com.hk.garbelix.activity;

import android.os.Bundle;

import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.R;
import com.hk.garbelix.util.Constant;

/**
 * The 4G page (as chargeJump opens it), where the page picks a 4G device from
 * Constant.DEVICE_LIST_DATA.
 */
public class FourDeviceActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Written before super.onCreate, so the parent finds the URL and title in the intent.
        getIntent().putExtra(URL, String.format(Constant.UrL.FOUR_CHARGE, ZJUtil.getCurLanguage()))
                .putExtra(TITLE, getString(R.string.SETTING_FLOWCARD_INFO));
        super.onCreate(savedInstanceState);
    }
}
