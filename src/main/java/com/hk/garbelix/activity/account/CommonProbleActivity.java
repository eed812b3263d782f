package com.hk.garbelix.activity.account;

import com.hk.garbelix.activity.BaseActivity;

/**
 * 常见问题
 */
public class CommonProbleActivity extends BaseActivity {
}
