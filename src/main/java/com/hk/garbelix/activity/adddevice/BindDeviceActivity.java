package com.hk.garbelix.activity.adddevice;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Adds a camera of the type under "dev_serise".
 */
public class BindDeviceActivity extends BaseActivity {
}
