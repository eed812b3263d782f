package com.hk.garbelix.activity.adddevice;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Connected to a camera's hotspot.
 */
public class DirectLinkSucActivity extends BaseActivity {
}
