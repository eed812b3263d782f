package com.hk.garbelix.activity;

/**
 * Picks a device for a cloud package from Constant.DEVICE_LIST_DATA.
 */
public class CloudDeviceActivity extends BaseActivity {
}
