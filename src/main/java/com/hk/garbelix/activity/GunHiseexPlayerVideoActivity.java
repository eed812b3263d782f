package com.hk.garbelix.activity;

/**
 * Live view of a gun-ball device.
 */
public class GunHiseexPlayerVideoActivity extends HiseexPlayerVideoActivity {
}
