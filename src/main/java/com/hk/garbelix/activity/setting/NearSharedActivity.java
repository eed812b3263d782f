package com.hk.garbelix.activity.setting;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Shares the device under "CIDINFO" with a nearby account.
 */
public class NearSharedActivity extends BaseActivity {
}
