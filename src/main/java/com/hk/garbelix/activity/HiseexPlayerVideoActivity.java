package com.hk.garbelix.activity;

/**
 * Live view of the device under "CIDINFO" ("IS_LOCAL" true over its hotspot).
 */
public class HiseexPlayerVideoActivity extends BaseActivity {
}
