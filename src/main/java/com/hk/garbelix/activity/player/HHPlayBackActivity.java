package com.hk.garbelix.activity.player;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Card playback of the device under "CIDINFO" / Constant.DEVICEID ("IS_LOCAL" over its hotspot).
 */
public class HHPlayBackActivity extends BaseActivity {
}
