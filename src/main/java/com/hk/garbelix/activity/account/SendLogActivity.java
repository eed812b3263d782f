package com.hk.garbelix.activity.account;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Sends device logs, started with the device list under Constant.DEVICE_LIST.
 */
public class SendLogActivity extends BaseActivity {
}
