package com.hk.garbelix.activity;

/**
 * Answers a doorbell call: the device under "CIDINFO", the call event under "EVNET_BEAN".
 */
public class VoiceCallActivity extends BaseActivity {
}
