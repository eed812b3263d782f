package com.hk.garbelix.activity;

/**
 * Picks a 4G device for a data package from Constant.DEVICE_LIST_DATA.
 */
public class FourDeviceActivity extends BaseActivity {
}
