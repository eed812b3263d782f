package com.hk.garbelix.activity.account;

import com.hk.garbelix.activity.BaseActivity;

/**
 * The album list of one kind, started with Constant.SET_TITLE (Constant.PHOTODETAIL).
 */
public class VideoDetailActivity extends BaseActivity {
}
