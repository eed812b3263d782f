package com.hk.garbelix.activity;

/**
 * Cloud playback of the device under Constant.DEVICEID.
 */
public class HiseexPlayBackActivity extends BaseActivity {
}
