/*
 * Shows the registered account from the "userName" extra inside the REGIST_SUC text, and its login
 * button hands off to ActivityUtils.startActivityToSmartCall, which leads on to the login entry.
 */
package com.hk.garbelix.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.util.ActivityUtils;

/**
 * Shown after registration: the new account under "userName" and the way to the login entry.
 */
public class RegistSucAcitivty extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_suc);
        ((TextView) findViewById(R.id.tv_account)).setText(getString(R.string.REGIST_SUC, getIntent().getStringExtra("userName")));
        findViewById(R.id.btn_login).setOnClickListener(v -> ActivityUtils.startActivityToSmartCall(this));
    }
}
