package com.hk.garbelix.activity.setting;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Settings of the device under "CIDINFO" ("IS_LOCAL" over its hotspot).
 */
public class HiseexDeviceSettingActivity extends BaseActivity {
}
