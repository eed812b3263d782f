package com.hk.garbelix.activity.adddevice;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Explains how to join a camera's hotspot.
 */
public class DirectLinkActivity extends BaseActivity {
}
